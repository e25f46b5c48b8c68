/*
 * Manages goods receiving locations for remote callers: paging and listing them, listing those
 * belonging to one uuid, adding one, setting one as the default, and deleting one. Each method
 * runs its service call in a lambda given to remoteInvoker.remoteInvoke with the caller's language
 * and returns the resulting ResultObject. The default and delete calls identify a location by the
 * owner uuid together with the location id. Every write reports the service's Boolean unchanged.
 */
package com.telvinix.servicehi.controller;

import com.telvinix.common.BaseController;
import com.telvinix.common.RestfulRequest;
import com.telvinix.common.ResultObject;
import com.telvinix.servicehi.common.remote.service.UserGoodsReceiveLocRemoteService;
import com.telvinix.servicehi.dto.service.req.UserGoodsReceLocAddSerReq;
import com.telvinix.servicehi.dto.service.resp.UserGoodsReceLocSerResp;
import com.telvinix.servicehi.service.IUserGoodsReceiveLocService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping
public class UserGoodsReceiveLocController extends BaseController
    implements UserGoodsReceiveLocRemoteService {
  private static Logger logger = LoggerFactory.getLogger(UserGoodsReceiveLocController.class);

  @Autowired private IUserGoodsReceiveLocService userGoodsReceiveLocService;

  /**
   * Only paging values reach pageBy1. A null page number becomes 1 and a null size becomes 10, so
   * (3, null) asks for page 3 of 10 rows; an explicit 0 is not replaced.
   */
  @Override
  public ResultObject<PageInfo<UserGoodsReceLocSerResp>> page(Integer pageNum,
                                                              Integer pageSize,
                                                              String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              RestfulRequest queryCondition = new RestfulRequest();
              queryCondition.setPageNum(pageNum == null ? 1 : pageNum);
              queryCondition.setPageSize(pageSize == null ? 10 : pageSize);
              PageInfo<UserGoodsReceLocSerResp> pageInfo =
                  this.userGoodsReceiveLocService.pageBy1(queryCondition.getPageNum(), queryCondition.getPageSize());
              ResultObject<PageInfo<UserGoodsReceLocSerResp>> resultObject =
                  new ResultObject<>(pageInfo);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * Returns every receiving location from listAll1 in one response, with no paging and no owner
   * filter.
   */
  @Override
  public ResultObject<List<UserGoodsReceLocSerResp>> listAll(String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              List<UserGoodsReceLocSerResp> list = this.userGoodsReceiveLocService.listAll1();
              ResultObject<List<UserGoodsReceLocSerResp>> resultObject =
                  new ResultObject<>(list);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * Narrows the result to one owner by passing uuid, unchanged, to selectListByUuid1. The list
   * comes back without paging.
   */
  @Override
  public ResultObject<List<UserGoodsReceLocSerResp>> selectListByUuid(String uuid,
                                                                      String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              List<UserGoodsReceLocSerResp> list = this.userGoodsReceiveLocService.selectListByUuid1(uuid);
              ResultObject<List<UserGoodsReceLocSerResp>> resultObject =
                  new ResultObject<>(list);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * Builds the add request from the five arguments in their declared order and passes null as its
   * sixth value, which leaves that field for the service to settle. The service's Boolean becomes
   * the result data.
   */
  @Override
  public ResultObject<Boolean> insertUserReceiveLoc(String uuid,
                                                    Integer addressId,
                                                    String addressDetail,
                                                    String recUser,
                                                    String recMobile,
                                                    String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              // Argument order matters here: uuid, addressId, addressDetail, recUser and recMobile
              // must match the constructor's parameter order, because the three String values
              // would still compile if they were swapped.
              UserGoodsReceLocAddSerReq req =
                  new UserGoodsReceLocAddSerReq(
                      uuid, addressId, addressDetail, recUser, recMobile, null);
              Boolean success = this.userGoodsReceiveLocService.insertUserReceiveLoc(req);
              ResultObject<Boolean> resultObject = new ResultObject<>(success);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * Sends the owner uuid along with the location id rather than the id alone, so the service
   * receives both when choosing the default. Its Boolean is returned unchanged.
   */
  @Override
  public ResultObject<Boolean> updateSetUserDefaultLoc(String uuid,
                                                       Integer id,
                                                       String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              Boolean success =
                  this.userGoodsReceiveLocService.updateSetUserDefaultLoc(uuid, id);
              ResultObject<Boolean> resultObject = new ResultObject<>(success);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * Forwards the same uuid and id pair to deleteUserDefaultLoc and returns the Boolean it reports
   * as the data.
   */
  @Override
  public ResultObject<Boolean> deleteUserDefaultLoc(String uuid,
                                                    Integer id,
                                                    String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              Boolean success =
                  this.userGoodsReceiveLocService.deleteUserDefaultLoc(uuid, id);
              ResultObject<Boolean> resultObject = new ResultObject<>(success);
              return resultObject;
            },
            language);
    return result;
  }
}
