/*
 * Declares auction comment operations: all or paged, unfiltered or limited by a
 * YspActionCommentQuerySerReq to one piciNo, as plain comments or YspAuctionCommentSerResp, plus
 * inserting one and deleting by id.
 */
package com.telvinix.servicehi.service;

import com.telvinix.servicehi.db.model.YspAuctionComment;
import com.telvinix.servicehi.dto.service.req.YspActionCommentQuerySerReq;
import com.telvinix.servicehi.dto.service.resp.YspAuctionCommentSerResp;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IYspAuctionCommentService {

    PageInfo<YspAuctionComment> pageBy(int pageNum, int pageSize);

    List<YspAuctionComment> listAll();

    PageInfo<YspAuctionComment> pageBy(YspActionCommentQuerySerReq req, int pageNum, int pageSize);

    List<YspAuctionComment> listAll(YspActionCommentQuerySerReq req);

    List<YspAuctionCommentSerResp> listAll1(YspActionCommentQuerySerReq req);

    /**
     * pageBy2 and listAll1 are the two forms that answer YspAuctionCommentSerResp.
     */
    PageInfo<YspAuctionCommentSerResp> pageBy2(YspActionCommentQuerySerReq req, int pageNum, int pageSize);

    Boolean insert(YspAuctionComment record);

    int delete(Integer id);
}
