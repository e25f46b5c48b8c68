/*
 * Serves certification attachment lookups for remote callers, either one page at a time or as a
 * list selected by an ids string, each run through remoteInvoker.remoteInvoke with the caller's
 * language.
 */
package com.telvinix.servicehi.controller;

import com.telvinix.common.BaseController;
import com.telvinix.common.RestfulRequest;
import com.telvinix.common.ResultObject;
import com.telvinix.servicehi.clients.FileUploadRemoteClient;
import com.telvinix.servicehi.common.remote.service.UserCertificationAttachmentRemoteService;
import com.telvinix.servicehi.dto.service.resp.UserCertificationAttachmentSerResp;
import com.telvinix.servicehi.service.IUserCertificationAttachmentService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping
public class UserCertificationAttachmentController extends BaseController
    implements UserCertificationAttachmentRemoteService {
  private static Logger logger =
      LoggerFactory.getLogger(UserCertificationAttachmentController.class);

  @Autowired private IUserCertificationAttachmentService userCertificationAttachmentService;

  @Autowired private FileUploadRemoteClient fileUploadRemoteClient;

  /**
   * Bound to the same property key that the certification controller uses for its upload location.
   */
  @Value("${next_file_save_localtion_user_certification_about}")
  private String nextFileSaveLocaltionUserCertificationAbout;

  /**
   * Unlike the certification page call, this one takes no filter: only the page number and page
   * size reach pageBy1.
   */
  @Override
  public ResultObject<PageInfo<UserCertificationAttachmentSerResp>> page(Integer pageNum,
                                                                         Integer pageSize,
                                                                         String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              RestfulRequest queryCondition = new RestfulRequest();
              // Null page values default to page 1 and size 10; any other value, including 0, is
              // forwarded as given. For example, (4, null) asks for page 4 of 10 rows.
              queryCondition.setPageNum(pageNum == null ? 1 : pageNum);
              queryCondition.setPageSize(pageSize == null ? 10 : pageSize);
              PageInfo<UserCertificationAttachmentSerResp> pageInfo =
                  this.userCertificationAttachmentService.pageBy1(queryCondition.getPageNum(), queryCondition.getPageSize());
              ResultObject<PageInfo<UserCertificationAttachmentSerResp>> resultObject =
                  new ResultObject<>(pageInfo);
              return resultObject;
            },
            language);
    return result;
  }

  /**
   * The ids value arrives as a single String and is forwarded unparsed, so its format is whatever
   * the attachment service expects. The list the service returns is wrapped without change.
   */
  @Override
  public ResultObject<List<UserCertificationAttachmentSerResp>> listUserCertificationAttachmentSerResp(String ids,
                                                                                                       String language) {
    ResultObject result =
        this.remoteInvoker.remoteInvoke(
            () -> {
              List<UserCertificationAttachmentSerResp> list =
                  this.userCertificationAttachmentService.listUserCertificationAttachmentSerResp(
                      ids);
              ResultObject<List<UserCertificationAttachmentSerResp>> resultObject =
                  new ResultObject<>(list);
              return resultObject;
            },
            language);
    return result;
  }
}
