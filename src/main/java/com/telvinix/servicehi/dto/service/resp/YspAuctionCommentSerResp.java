/*
 * Extends the YspAuctionComment model with nine extra strings, img1Full through img9Full, one for
 * each numbered slot. Each has only a plain getter and setter, and nothing here computes them from
 * inherited fields, so a response builder must set every slot it wants returned; unset slots stay
 * null.
 */
package com.telvinix.servicehi.dto.service.resp;

import com.telvinix.servicehi.db.model.YspAuctionComment;

public class YspAuctionCommentSerResp extends YspAuctionComment {

	/**
	 * Fields are declared from 9 down to 3 and then 1 and 2; the order has no effect on behaviour.
	 */
	private String img9Full;

	private String img8Full;

	private String img7Full;

	private String img6Full;

	private String img5Full;

	private String img4Full;

	private String img3Full;

	private String img1Full;

	private String img2Full;

	public String getImg9Full() {
		return img9Full;
	}

	public void setImg9Full(String img9Full) {
		this.img9Full = img9Full;
	}

	public String getImg8Full() {
		return img8Full;
	}

	public void setImg8Full(String img8Full) {
		this.img8Full = img8Full;
	}

	public String getImg7Full() {
		return img7Full;
	}

	public void setImg7Full(String img7Full) {
		this.img7Full = img7Full;
	}

	public String getImg6Full() {
		return img6Full;
	}

	public void setImg6Full(String img6Full) {
		this.img6Full = img6Full;
	}

	public String getImg5Full() {
		return img5Full;
	}

	public void setImg5Full(String img5Full) {
		this.img5Full = img5Full;
	}

	public String getImg4Full() {
		return img4Full;
	}

	public void setImg4Full(String img4Full) {
		this.img4Full = img4Full;
	}

	public String getImg3Full() {
		return img3Full;
	}

	public void setImg3Full(String img3Full) {
		this.img3Full = img3Full;
	}

	public String getImg1Full() {
		return img1Full;
	}

	public void setImg1Full(String img1Full) {
		this.img1Full = img1Full;
	}

	public String getImg2Full() {
		return img2Full;
	}

	public void setImg2Full(String img2Full) {
		this.img2Full = img2Full;
	}

}
