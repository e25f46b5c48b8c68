/*
 * Declares the paths and parameters of the auction comment endpoints, keyed by piciNo: paging,
 * listing all or one piciNo's comments, adding a comment with files, and deleting one by id. Some
 * methods answer with the table model YspAuctionComment and others with the SerResp view, so
 * callers must read each method's return type. All parameters are optional.
 */
package com.telvinix.servicehi.common.remote.service;

import com.telvinix.common.ResultObject;
import com.telvinix.servicehi.db.model.YspAuctionComment;
import com.telvinix.servicehi.dto.service.resp.YspAuctionCommentSerResp;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * The yspauctioncomment endpoints, one per method; the controller implements it.
 */
public interface YspAuctionCommentRemoteService {

    /**
     * Answers with raw YspAuctionComment rows, unlike pageBy2, which answers with the SerResp
     * view.
     */
    @RequestMapping("yspauctioncomment/page")
    ResultObject<PageInfo<YspAuctionComment>> page(@RequestParam(value = "pageNum", required = false) Integer pageNum,
                                                   @RequestParam(value = "pageSize", required = false) Integer pageSize,
                                                   @RequestParam(value = "language", required = false) String language);

    /**
     * Takes only language, so it returns every comment regardless of piciNo.
     */
    @RequestMapping("yspauctioncomment/listAll")
    ResultObject<List<YspAuctionCommentSerResp>> listAll(@RequestParam(value = "language", required = false) String language);

    /**
     * Returns raw YspAuctionComment rows for one piciNo, without paging.
     */
    @RequestMapping("yspauctioncomment/listAllByPiCiNo")
    ResultObject<List<YspAuctionComment>> listAllByPiCiNo(@RequestParam(value = "piciNo", required = false) String piciNo,
                                                          @RequestParam(value = "language", required = false) String language);

    /**
     * Only POST with a multipart/form-data body matches. The attached files go in the files part,
     * and piciNo, commentUuid and commentContent are form fields beside it.
     */
    @RequestMapping(value = "yspauctioncomment/insertYspAuctionComment", method = RequestMethod.POST, consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    ResultObject<Boolean> insertYspAuctionComment(@RequestPart(value = "files", required = false) MultipartFile[] files,
                                                  @RequestParam(value = "piciNo", required = false) String piciNo,
                                                  @RequestParam(value = "commentUuid", required = false) String commentUuid,
                                                  @RequestParam(value = "commentContent", required = false) String commentContent,
                                                  @RequestParam(value = "language", required = false) String language);

    /**
     * Deletes a single comment by its id and returns true or false in data.
     */
    @RequestMapping("yspauctioncomment/deleteYspAuctionComment")
    ResultObject<Boolean> deleteYspAuctionComment(@RequestParam(value = "id", required = false) Integer id,
                                                  @RequestParam(value = "language", required = false) String language);

    /**
     * Pages through one piciNo's comments, with pageNum and pageSize applied after the piciNo
     * filter.
     */
    @RequestMapping("yspauctioncomment/pageBy2")
    ResultObject<PageInfo<YspAuctionCommentSerResp>> pageBy2(@RequestParam(value = "piciNo", required = false) String piciNo,
                                                             @RequestParam(value = "pageNum", required = false) Integer pageNum,
                                                             @RequestParam(value = "pageSize", required = false) Integer pageSize,
                                                             @RequestParam(value = "language", required = false) String language);
}
