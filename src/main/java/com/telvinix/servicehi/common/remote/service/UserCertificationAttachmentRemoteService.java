/*
 * Declares the certification attachment endpoints: one pages through all attachments and the other
 * lists the attachments named in an ids string. Both reply with the SerResp view rather than the
 * table model.
 */
package com.telvinix.servicehi.common.remote.service;

import com.telvinix.common.ResultObject;
import com.telvinix.servicehi.dto.service.resp.UserCertificationAttachmentSerResp;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The usercertificationattachment endpoints, one per method; the controller implements it.
 */
public interface UserCertificationAttachmentRemoteService {

    @RequestMapping("usercertificationattachment/page")
    ResultObject<PageInfo<UserCertificationAttachmentSerResp>> page(@RequestParam(value = "pageNum", required = false) Integer pageNum,
                                                                    @RequestParam(value = "pageSize", required = false) Integer pageSize,
                                                                    @RequestParam(value = "language", required = false) String language);

    /**
     * All requested ids travel in the single ids string, which the implementation splits and
     * parses.
     */
    @RequestMapping("usercertificationattachment/listUserCertificationAttachmentSerResp")
    ResultObject<List<UserCertificationAttachmentSerResp>> listUserCertificationAttachmentSerResp(@RequestParam(value = "ids", required = false) String ids,
                                                                                                  @RequestParam(value = "language", required = false) String language);
}
