package com.telvinix.servicehi.dto.service.req;

/**
 * Which offers to list: those of one pici.
 */
public class YspAuctionOfferPriceSerReq {

    /**
     * There is no constructor taking it, so it stays null until set.
     */
    private String piciNo;

    public String getPiciNo() {
        return piciNo;
    }

    public void setPiciNo(String piciNo) {
        this.piciNo = piciNo;
    }
}
