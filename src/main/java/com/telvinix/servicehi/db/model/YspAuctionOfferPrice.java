/*
 * Maps one ysp_auction_offer_price row, a bid amount and time by one user on one lot, which
 * YspAuctionOfferPriceMapper lists per lot newest first.
 */
package com.telvinix.servicehi.db.model;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A bid of a user on an auction lot (pici).
 */
@Table(name = "ysp_auction_offer_price")
public class YspAuctionOfferPrice {

    /**
     * The database assigns this on insert; it also orders bids with equal offer_time.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String piciNo;

    /**
     * The bidding user's uuid.
     */
    private String uuid;

    /**
     * Held as a Double, so amounts are binary fractions: in Java 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private Double offerPrice;

    /**
     * listByPiciNoDescByTime sorts a lot's bids on this value, latest first.
     */
    private Date offerTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPiciNo() {
        return piciNo;
    }

    public void setPiciNo(String piciNo) {
        this.piciNo = piciNo;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public Date getOfferTime() {
        return offerTime;
    }

    public void setOfferTime(Date offerTime) {
        this.offerTime = offerTime;
    }
}
