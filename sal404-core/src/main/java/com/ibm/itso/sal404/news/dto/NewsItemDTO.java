/*
 * Serializable bean for one news item. Unlike the wire form, which carries the date as text, it
 * holds the date as a java.util.Date. Its accessors only store and return fields.
 */
package com.ibm.itso.sal404.news.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

import java.util.Date;

/**
 * One news item: its id, title, date, author and body, and whether it is marked for deletion.
 */
public class NewsItemDTO implements DataTransferObjectIf {
	private String id;
	private String title;
	private Date date;
	private String author;
	private String body;
	/**
	 * Primitive, so an item is not marked for deletion unless this is set.
	 */
	private boolean delete;
	/**
	 * A fixed version for Java serialization, which applies because DataTransferObjectIf extends
	 * Serializable.
	 */
	private static final long serialVersionUID = -4718046512331890127L;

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

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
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
