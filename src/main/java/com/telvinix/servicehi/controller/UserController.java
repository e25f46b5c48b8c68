/*
 * Serves user account operations for remote callers: paging and listing users, reading one user,
 * changing a password or nickname, and replacing the head image. Each method builds its answer
 * inside a lambda passed to remoteInvoker.remoteInvoke with the caller's language and returns the
 * resulting ResultObject. Changing the head image first uploads the files to the configured head
 * portrait location and then stores the location the upload reports against the user identified by
 * id and uuid.
 */
package com.telvinix.servicehi.controller;

import com.telvinix.common.BaseController;
import com.telvinix.common.RestfulRequest;
import com.telvinix.common.ResultObject;
import com.telvinix.servicehi.clients.FileUploadRemoteClient;
import com.telvinix.servicehi.common.remote.service.UserRemoteService;
import com.telvinix.servicehi.db.model.UserInfo;
import com.telvinix.servicehi.dto.web.resp.FileUploadWebResp;
import com.telvinix.servicehi.service.IUserService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping
public class UserController extends BaseController implements UserRemoteService {
  private static Logger logger = LoggerFactory.getLogger(UserController.class);

  @Autowired private FileUploadRemoteClient fileUploadRemoteClient;

  @Autowired private IUserService userService;

  /**
   * Upload target for head images, read from the next_file_save_localtion_head_portrait property;
   * with no default given, the bean needs this property to resolve.
   */
  @Value("${next_file_save_localtion_head_portrait}")
  private String nextFileSaveLocaltionHeadPortrait;

  /**
   * pageBy receives the resolved page number and size. With both arguments null it is asked for
   * page 1 of 10 users, and only null is replaced, so a 0 passes through.
   */
  @Override
  public ResultObject<PageInfo<UserInfo>> page(Integer pageNum,
                                               Integer pageSize,
                                               String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              RestfulRequest queryCondition = new RestfulRequest();
              queryCondition.setPageNum(pageNum == null ? 1 : pageNum);
              queryCondition.setPageSize(pageSize == null ? 10 : pageSize);
              PageInfo<UserInfo> pageInfo = this.userService.pageBy(queryCondition.getPageNum(), queryCondition.getPageSize());
              ResultObject<PageInfo<UserInfo>> resultObject = new ResultObject<>(pageInfo);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * Returns every user that listAll yields in a single response with no paging, so the response
   * grows with the number of users returned.
   */
  @Override
  public ResultObject<List<UserInfo>> list(String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              List<UserInfo> list = this.userService.listAll();
              ResultObject<List<UserInfo>> resultObject =
                  new ResultObject<>(list);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * The pwd value is forwarded as received. updatePwdById returns a count rather than a Boolean,
   * so the success flag is derived from that count.
   */
  @Override
  public ResultObject<Boolean> update(Integer id,
                                      String pwd,
                                      String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              // Success is true only when the count is above zero: a count of 1 gives true, while
              // 0 or any negative count gives false.
              Boolean success = this.userService.updatePwdById(id, pwd) > 0;
              ResultObject<Boolean> resultObject = new ResultObject<>(success);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * Both id and uuid go to selectUserInfo, and the service decides how the two are combined to
   * find the user. Its UserInfo is returned as the data, and a null from the service is passed on
   * as null.
   */
  @Override
  public ResultObject<UserInfo> selectUserBasicInfo(Integer id,
                                                    String uuid,
                                                    String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              UserInfo userInfo = this.userService.selectUserInfo(id, uuid);
              ResultObject<UserInfo> resultObject = new ResultObject<>(userInfo);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * Both identifiers and the new nickname are forwarded to the service, and the Boolean it reports
   * is returned as is.
   */
  @Override
  public ResultObject<Boolean> updateUserNickName(Integer id,
                                                  String uuid,
                                                  String nickName,
                                                  String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              Boolean success = this.userService.updateUserNickName(id, uuid, nickName);
              ResultObject<Boolean> resultObject = new ResultObject<>(success);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * Uploads first and updates second, because updateUserHeadImgUrl needs the location the upload
   * returns. If the upload call throws, the lambda ends before the user record is touched.
   */
  @Override
  public ResultObject<Boolean> updateUserHeadImg(MultipartFile[] files,
                                                 Integer id,
                                                 String uuid,
                                                 String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              // 上传文件
              ResultObject<FileUploadWebResp> feResult =
                  this.fileUploadRemoteClient.uploadFilesDo(
                      files, this.nextFileSaveLocaltionHeadPortrait, null);
              FileUploadWebResp fileResp = feResult.getData();
              Boolean success =
                  this.userService.updateUserHeadImgUrl(id, uuid, fileResp.getAllFileDbLocation());
              ResultObject<Boolean> resultObject = new ResultObject<>(success);
              return resultObject;
            },
            language);
    return result;
  }
}
