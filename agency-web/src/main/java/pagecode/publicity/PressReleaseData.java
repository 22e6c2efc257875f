/*
 * Holds one press release's values: title, number, date, author and text, each with a plain getter
 * and setter and all null until set. Add_press_release copies four of them into a DTO; releaseNo
 * is not among them.
 */
package pagecode.publicity;

import java.util.Date;

public class PressReleaseData {
	private String title;
	private Integer releaseNo;
	private Date releaseDate;
	private String author;
	private String releaseText;

	public String getAuthor() {
		return this.author;
	}

	public Date getReleaseDate() {
		return this.releaseDate;
	}

	public Integer getReleaseNo() {
		return this.releaseNo;
	}

	public String getReleaseText() {
		return this.releaseText;
	}

	public String getTitle() {
		return this.title;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setReleaseDate(Date releaseDate) {
		this.releaseDate = releaseDate;
	}

	public void setReleaseNo(Integer releaseNo) {
		this.releaseNo = releaseNo;
	}

	public void setReleaseText(String releaseText) {
		this.releaseText = releaseText;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
