/*
 * Declares certification attachment reads: all or paged, as plain rows or
 * UserCertificationAttachmentSerResp, those named by an ids string, and a descending list limited
 * by count.
 */
package com.telvinix.servicehi.service;

import com.telvinix.servicehi.db.model.UserCertificationAttachment;
import com.telvinix.servicehi.dto.service.resp.UserCertificationAttachmentSerResp;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IUserCertificationAttachmentService {

    List<UserCertificationAttachment> listAll();

    PageInfo<UserCertificationAttachment> pageBy(int pageNum, int pageSize);

    PageInfo<UserCertificationAttachmentSerResp> pageBy1(int pageNum, int pageSize);

    List<UserCertificationAttachment> listAll(String ids);

    List<UserCertificationAttachmentSerResp> listUserCertificationAttachmentSerResp(String ids);

    List<UserCertificationAttachment> listRecordDescInCount(Integer count);
}
