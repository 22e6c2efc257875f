/*
 * Mutable bean for one news item as it travels between services: id, title, author, body, a delete
 * flag, and the date kept as text. No accessor parses or checks the date string, so whoever reads
 * it must convert it.
 */
package com.ibm.itso.sal404.news.dto;

/**
 * Bean transfer object for one news item on the wire; the date travels as a yyyy-MM-dd string.
 */
public class WSNewsItemDTO {

	private String id;
	private String title;
	private String dateString;
	private String author;
	private String body;
	/**
	 * Primitive boolean, so it is false unless it is set.
	 */
	private boolean delete;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDateString() {
		return dateString;
	}

	public void setDateString(String dateString) {
		this.dateString = dateString;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public boolean isDelete() {
		return delete;
	}

	public void setDelete(boolean delete) {
		this.delete = delete;
	}

}
