/*
 * Reads bids on auction lots, either all of them or those of one lot.
 */
package com.telvinix.servicehi.db.mapper;

import com.telvinix.servicehi.db.model.YspAuctionOfferPrice;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

public interface YspAuctionOfferPriceMapper extends Mapper<YspAuctionOfferPrice> {

    @Select("SELECT * FROM ysp_auction_offer_price ORDER BY id")
    List<YspAuctionOfferPrice> listAll();

    /**
     * Latest bid first; id DESC orders bids that share the same offer_time, so their order stays
     * stable between calls.
     */
    @Select("SELECT * FROM ysp_auction_offer_price WHERE pici_no = #{piciNo} ORDER BY offer_time DESC, id DESC")
    List<YspAuctionOfferPrice> listByPiciNoDescByTime(@Param("piciNo") String piciNo);
}
