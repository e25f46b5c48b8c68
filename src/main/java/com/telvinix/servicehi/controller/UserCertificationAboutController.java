/*
 * Exposes the remote certification operations: paging certification records, passing or failing an
 * audit, and applying for seller certification. Each method hands its work to
 * remoteInvoker.remoteInvoke as a lambda, together with the caller's language, and returns the
 * ResultObject that call yields. Paging fills in defaults for missing page values before querying
 * the certification service. The pass and fail calls forward the certificationPici and
 * auditAdminUuid values unchanged. An application is a two-step path: the attached files first go
 * to the file upload client under the configured certification location, and the location it
 * reports is then saved with the applicant's details.
 */
package com.telvinix.servicehi.controller;

import com.telvinix.common.BaseController;
import com.telvinix.common.RestfulRequest;
import com.telvinix.common.ResultObject;
import com.telvinix.servicehi.clients.FileUploadRemoteClient;
import com.telvinix.servicehi.common.remote.service.UserCertificationAboutRemoteService;
import com.telvinix.servicehi.dto.service.req.UserCertificationAboutSerReq;
import com.telvinix.servicehi.dto.service.req.UserSellerCertApplySerReq;
import com.telvinix.servicehi.dto.service.resp.UserCertificationAboutSerResp;
import com.telvinix.servicehi.dto.web.resp.FileUploadWebResp;
import com.telvinix.servicehi.service.IUserCertificationAboutService;
import com.telvinix.servicehi.service.IUserCertificationAttachmentService;
import com.github.pagehelper.PageInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping
public class UserCertificationAboutController extends BaseController
    implements UserCertificationAboutRemoteService {
  private static Logger logger = LoggerFactory.getLogger(UserCertificationAboutController.class);

  @Autowired
  private IUserCertificationAttachmentService userCertificationAttachmentService;

  @Autowired
  private IUserCertificationAboutService userCertificationAboutService;

  @Autowired
  private FileUploadRemoteClient fileUploadRemoteClient;

  /**
   * Target location sent with every certification upload, read from the
   * next_file_save_localtion_user_certification_about property; since no default is given, the
   * bean cannot be created unless that property resolves.
   */
  @Value("${next_file_save_localtion_user_certification_about}")
  private String nextFileSaveLocaltionUserCertificationAbout;

  /**
   * Builds a UserCertificationAboutSerReq from the six filter arguments in their declared order
   * and pages through it with pageBy1. Filters are passed as given, including nulls, so the
   * service decides how an absent filter is treated.
   */
  @Override
  public ResultObject<PageInfo<UserCertificationAboutSerResp>> page(Integer id,
                                                                    String certificationPici,
                                                                    Integer statuz,
                                                                    String auditAdminUuid,
                                                                    String beiUuid,
                                                                    Integer certificationType,
                                                                    Integer pageNum,
                                                                    Integer pageSize,
                                                                    String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              RestfulRequest queryCondition = new RestfulRequest();
              // Only null gets a default: a null pageNum becomes 1 and a null pageSize becomes 10,
              // while an explicit 0 or negative value passes through unchanged. For example,
              // (null, 25) asks for page 1 of 25 rows.
              queryCondition.setPageNum(pageNum == null ? 1 : pageNum);
              queryCondition.setPageSize(pageSize == null ? 10 : pageSize);
              PageInfo<UserCertificationAboutSerResp> pageInfo =
                  this.userCertificationAboutService.pageBy1(
                      new UserCertificationAboutSerReq(
                              id,
                              certificationPici,
                              statuz,
                              auditAdminUuid,
                              beiUuid,
                              certificationType),
                      queryCondition.getPageNum(), queryCondition.getPageSize());
              ResultObject<PageInfo<UserCertificationAboutSerResp>> resultObject =
                  new ResultObject<>(pageInfo);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * Forwards the batch key and auditor uuid to the service and uses the service's Boolean as the
   * result data exactly as returned, so a null from the service reaches the caller as null data.
   */
  @Override
  public ResultObject<Boolean> updateUserSellerCertPass(String certificationPici,
                                                        String auditAdminUuid,
                                                        String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              Boolean success =
                  this.userCertificationAboutService.updateUserSellerCertPass(
                      certificationPici, auditAdminUuid);
              ResultObject<Boolean> resultObject = new ResultObject<>(success);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * Same shape as the pass call, but auditRemark is forwarded as a third argument so the failure
   * is recorded together with the auditor's remark.
   */
  @Override
  public ResultObject<Boolean> updateUserSellerCertFail(String certificationPici,
                                                        String auditAdminUuid,
                                                        String auditRemark,
                                                        String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              Boolean success =
                  this.userCertificationAboutService.updateUserSellerCertFail(
                      certificationPici, auditAdminUuid, auditRemark);
              ResultObject<Boolean> resultObject = new ResultObject<>(success);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * The upload must run before the insert because the apply request needs the stored file
   * location. If uploadFilesDo throws, the lambda stops there and no application is inserted.
   */
  @Override
  public ResultObject<Boolean> insertUserSellerCertApply(MultipartFile[] files,
                                                         String beiName,
                                                         String beiPhone,
                                                         String beiUuid,
                                                         String auditAdminUuid,
                                                         String remark,
                                                         String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              // 上传文件
              ResultObject<FileUploadWebResp> feResult =
                  this.fileUploadRemoteClient.uploadFilesDo(
                      files, this.nextFileSaveLocaltionUserCertificationAbout, null);
              // The upload response's getAllFileDbLocation becomes the first constructor argument
              // of the apply request, followed by beiName, beiPhone, beiUuid, auditAdminUuid and
              // remark in that order.
              FileUploadWebResp fileResp = feResult.getData();
              UserSellerCertApplySerReq userSerReq =
                  new UserSellerCertApplySerReq(
                      fileResp.getAllFileDbLocation(),
                      beiName,
                      beiPhone,
                      beiUuid,
                      auditAdminUuid,
                      remark);
              // The caller receives only the service's true or false; the upload result itself is
              // not returned.
              Boolean success = this.userCertificationAboutService.insertUserSellerCertApply(userSerReq);
              ResultObject<Boolean> resultObject = new ResultObject<>(success);
              return resultObject;
            },
            language);
    return result;
  }
}
