/*
 * Declares auction offer operations: all or paged, one piciNo's offers ordered by time as plain
 * rows or YspAuctionOfferPriceSerResp, and recording one user's price on a piciNo.
 */
package com.telvinix.servicehi.service;

import com.telvinix.servicehi.db.model.YspAuctionOfferPrice;
import com.telvinix.servicehi.dto.service.req.YspAuctionOfferPriceSerReq;
import com.telvinix.servicehi.dto.service.resp.YspAuctionOfferPriceSerResp;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IYspAuctionOfferPriceService {

    PageInfo<YspAuctionOfferPrice> pageBy(int pageNum, int pageSize);

    List<YspAuctionOfferPrice> listAll();

    List<YspAuctionOfferPriceSerResp> selectYSPOfferPriceRecord(String piciNo);

    Boolean insertUserOfferPrice(String piciNo, String uuid, Double price);

    List<YspAuctionOfferPrice> listByPiciNoDescByTime(String piciNo);

    PageInfo<YspAuctionOfferPriceSerResp> pageBy1(YspAuctionOfferPriceSerReq req, int pageNum, int pageSize);

    /**
     * Takes the piciNo wrapped in a request, like pageBy1, where the other overload takes it bare.
     */
    List<YspAuctionOfferPrice> listByPiciNoDescByTime(YspAuctionOfferPriceSerReq req);
}
