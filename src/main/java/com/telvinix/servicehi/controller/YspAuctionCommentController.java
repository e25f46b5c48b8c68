/*
 * Handles auction comments for remote callers: paging them, listing all of them or those for one
 * piciNo, adding a comment with attached files, deleting one by id, and paging the comments for
 * one piciNo. Each operation is built inside a lambda given to remoteInvoker.remoteInvoke with the
 * caller's language, and the ResultObject it yields is returned. Two result shapes are used: page,
 * listAllByPiCiNo and insert work with the YspAuctionComment model, while listAll and pageBy2
 * return YspAuctionCommentSerResp. Adding a comment uploads its files first and stores the
 * reported location on the new comment.
 */
package com.telvinix.servicehi.controller;

import com.telvinix.common.BaseController;
import com.telvinix.common.RestfulRequest;
import com.telvinix.common.ResultObject;
import com.telvinix.servicehi.clients.FileUploadRemoteClient;
import com.telvinix.servicehi.common.remote.service.YspAuctionCommentRemoteService;
import com.telvinix.servicehi.db.model.YspAuctionComment;
import com.telvinix.servicehi.dto.service.req.YspActionCommentQuerySerReq;
import com.telvinix.servicehi.dto.service.resp.YspAuctionCommentSerResp;
import com.telvinix.servicehi.dto.web.resp.FileUploadWebResp;
import com.telvinix.servicehi.service.IYspAuctionCommentService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping
public class YspAuctionCommentController extends BaseController
    implements YspAuctionCommentRemoteService {
  private static Logger logger = LoggerFactory.getLogger(YspAuctionCommentController.class);

  @Autowired private FileUploadRemoteClient fileUploadRemoteClient;

  @Autowired private IYspAuctionCommentService yspAuctionCommentService;

  /**
   * Pages the model objects directly through pageBy. Null page values become page 1 and size 10,
   * and any other value is passed on as given.
   */
  @Override
  public ResultObject<PageInfo<YspAuctionComment>> page(Integer pageNum,
                                                        Integer pageSize,
                                                        String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              RestfulRequest queryCondition = new RestfulRequest();
              queryCondition.setPageNum(pageNum == null ? 1 : pageNum);
              queryCondition.setPageSize(pageSize == null ? 10 : pageSize);
              PageInfo<YspAuctionComment> pageInfo =
                  this.yspAuctionCommentService.pageBy(queryCondition.getPageNum(), queryCondition.getPageSize());
              ResultObject<PageInfo<YspAuctionComment>> resultObject =
                  new ResultObject<>(pageInfo);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * Calls listAll1 with a null filter, so the service receives no query request for this call and
   * its full list is wrapped as returned.
   */
  @Override
  public ResultObject<List<YspAuctionCommentSerResp>> listAll(String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              List<YspAuctionCommentSerResp> list =
                  this.yspAuctionCommentService.listAll1(null);
              ResultObject<List<YspAuctionCommentSerResp>> resultObject =
                  new ResultObject<>(list);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * Wraps piciNo alone in a YspActionCommentQuerySerReq and lists the matching model objects
   * through listAll. A null piciNo is wrapped the same way.
   */
  @Override
  public ResultObject<List<YspAuctionComment>> listAllByPiCiNo(String piciNo,
                                                               String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              List<YspAuctionComment> list =
                  this.yspAuctionCommentService.listAll(new YspActionCommentQuerySerReq(piciNo));
              ResultObject<List<YspAuctionComment>> resultObject = new ResultObject<>(list);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * Passes null as the save location to uploadFilesDo, whereas the other upload calls in these
   * controllers pass a configured location. The upload must come first because the new comment
   * stores the location it reports; if the upload throws, no comment is inserted.
   */
  @Override
  public ResultObject<Boolean> insertYspAuctionComment(MultipartFile[] files,
                                                       String piciNo,
                                                       String commentUuid,
                                                       String commentContent,
                                                       String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              // 上传文件
              ResultObject<FileUploadWebResp> feResult =
                  this.fileUploadRemoteClient.uploadFilesDo(files, null, null);
              FileUploadWebResp fileResp = feResult.getData();
              Boolean success =
                  this.yspAuctionCommentService.insert(
                      new YspAuctionComment(
                          piciNo,
                          commentUuid,
                          commentContent,
                          fileResp.getAllFileDbLocation(),
                          null));
              ResultObject<Boolean> resultObject = new ResultObject<>(success);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * delete returns a count, and any value above zero gives true. A count of 1 therefore gives
   * true, while a count of 0 gives false.
   */
  @Override
  public ResultObject<Boolean> deleteYspAuctionComment(Integer id,
                                                       String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              Boolean success = this.yspAuctionCommentService.delete(id) > 0;
              ResultObject<Boolean> resultObject = new ResultObject<>(success);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * Pages the comments for one piciNo through pageBy2, which returns YspAuctionCommentSerResp
   * rather than the model. Null page values become page 1 and size 10; for example, a piciNo with
   * (null, 5) asks for page 1 of 5 rows.
   */
  @Override
  public ResultObject<PageInfo<YspAuctionCommentSerResp>> pageBy2(String piciNo,
                                                                  Integer pageNum,
                                                                  Integer pageSize,
                                                                  String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              RestfulRequest queryCondition = new RestfulRequest();
              queryCondition.setPageNum(pageNum == null ? 1 : pageNum);
              queryCondition.setPageSize(pageSize == null ? 10 : pageSize);
              PageInfo<YspAuctionCommentSerResp> pageInfo =
                  this.yspAuctionCommentService.pageBy2(
                      new YspActionCommentQuerySerReq(piciNo), queryCondition.getPageNum(), queryCondition.getPageSize());
              ResultObject<PageInfo<YspAuctionCommentSerResp>> resultObject =
                  new ResultObject<>(pageInfo);
              return resultObject;
            },
            language);
    return result;
  }
}
