package com.telvinix.servicehi.db.mapper;

import com.telvinix.servicehi.db.model.YspAuctionComment;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

/**
 * listByPiciNo lists the comments of one pici, or all of them when no pici is given.
 */
public interface YspAuctionCommentMapper extends Mapper<YspAuctionComment> {

    @Select("SELECT * FROM ysp_auction_comment ORDER BY id")
    List<YspAuctionComment> listAll();

    /**
     * Only null drops the filter; any non-null value is compared as given.
     */
    @Select("<script>SELECT * FROM ysp_auction_comment <where><if test='piciNo != null'>pici_no = #{piciNo}</if></where> ORDER BY id</script>")
    List<YspAuctionComment> listByPiciNo(@Param("piciNo") String piciNo);
}
