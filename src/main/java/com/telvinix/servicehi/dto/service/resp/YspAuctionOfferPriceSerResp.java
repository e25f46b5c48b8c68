/*
 * Extends the YspAuctionOfferPrice model with two strings, userHeadUrlFull and nickName, so an
 * offer row can carry user display values beside its inherited columns.
 */
package com.telvinix.servicehi.dto.service.resp;

import com.telvinix.servicehi.db.model.YspAuctionOfferPrice;

public class YspAuctionOfferPriceSerResp extends YspAuctionOfferPrice {

	private String userHeadUrlFull;

	private String nickName;

	public String getUserHeadUrlFull() {
		return userHeadUrlFull;
	}

	public void setUserHeadUrlFull(String userHeadUrlFull) {
		this.userHeadUrlFull = userHeadUrlFull;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

}
