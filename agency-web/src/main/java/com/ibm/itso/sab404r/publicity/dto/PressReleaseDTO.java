/*
 * Mutable bean holding one press release: author, title, text, release number and release date.
 * Its getters and setters only store and return the fields, with no checks, so nulls pass through
 * unchanged.
 */
package com.ibm.itso.sab404r.publicity.dto;

import java.util.Date;

/**
 * One press release as the page and the web service hand it to PressReleaseManager.
 */
public class PressReleaseDTO {

	private String author;
	private Date releaseDate;
	/**
	 * A primitive int, so a release never given a number reads as 0.
	 */
	private int releaseNo;
	private String releaseText;
	private String title;

	public String getAuthor() {
		return author;
	}

	public Date getReleaseDate() {
		return releaseDate;
	}

	public int getReleaseNo() {
		return releaseNo;
	}

	public String getReleaseText() {
		return releaseText;
	}

	public String getTitle() {
		return title;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setReleaseDate(Date releaseDate) {
		this.releaseDate = releaseDate;
	}

	public void setReleaseNo(int releaseNo) {
		this.releaseNo = releaseNo;
	}

	public void setReleaseText(String releaseText) {
		this.releaseText = releaseText;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
