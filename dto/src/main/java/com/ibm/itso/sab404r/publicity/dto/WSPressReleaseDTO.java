/*
 * Holds one press release (author, release date as text, release number, body text and title) as a
 * plain bean of getter and setter pairs, which the SOAP binding stub registers with bean
 * serializer factories for the WSPressReleaseDTO XML type.
 */
package com.ibm.itso.sab404r.publicity.dto;

public class WSPressReleaseDTO {

	private String author;
	/**
	 * The date travels as free text; nothing here parses or checks its format.
	 */
	private String releaseDateString;
	/**
	 * A primitive int, so a release number that was never set reads as 0 rather than null.
	 */
	private int releaseNo;
	private String releaseText;
	private String title;
	
	public String getAuthor() {
		return author;
	}

	public String getReleaseDateString() {
		return releaseDateString;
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

	public void setReleaseDateString(String releaseDateString) {
		this.releaseDateString = releaseDateString;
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
