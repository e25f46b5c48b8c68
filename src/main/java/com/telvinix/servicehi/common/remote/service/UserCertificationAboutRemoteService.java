/*
 * Declares the paths and parameters of the seller certification endpoints: paging applications
 * with filters, passing or failing one, and submitting a new application with files. Applications
 * are addressed by certificationPici rather than by id in the pass, fail and apply steps. All
 * parameters are optional and reach the implementation as null when absent.
 */
package com.telvinix.servicehi.common.remote.service;

import com.telvinix.common.ResultObject;
import com.telvinix.servicehi.dto.service.resp.UserCertificationAboutSerResp;
import com.github.pagehelper.PageInfo;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * The usercertificationabout endpoints, one per method; the controller implements it.
 */
public interface UserCertificationAboutRemoteService {

    /**
     * Every filter is a separate optional parameter, and pageNum and pageSize come last. Any mix
     * of filters may arrive null, so the implementation decides which of them narrow the query.
     */
    @RequestMapping("usercertificationabout/page")
    ResultObject<PageInfo<UserCertificationAboutSerResp>> page(@RequestParam(value = "id", required = false) Integer id,
                                                               @RequestParam(value = "certificationPici", required = false) String certificationPici,
                                                               @RequestParam(value = "statuz", required = false) Integer statuz,
                                                               @RequestParam(value = "auditAdminUuid", required = false) String auditAdminUuid,
                                                               @RequestParam(value = "beiUuid", required = false) String beiUuid,
                                                               @RequestParam(value = "certificationType", required = false) Integer certificationType,
                                                               @RequestParam(value = "pageNum", required = false) Integer pageNum,
                                                               @RequestParam(value = "pageSize", required = false) Integer pageSize,
                                                               @RequestParam(value = "language", required = false) String language);

    /**
     * Passing names the application by certificationPici and records which admin decided, through
     * auditAdminUuid.
     */
    @RequestMapping("usercertificationabout/updateUserSellerCertPass")
    ResultObject<Boolean> updateUserSellerCertPass(@RequestParam(value = "certificationPici", required = false) String certificationPici,
                                                   @RequestParam(value = "auditAdminUuid", required = false) String auditAdminUuid,
                                                   @RequestParam(value = "language", required = false) String language);

    /**
     * Failing takes the same two keys as passing, plus auditRemark for the reason.
     */
    @RequestMapping("usercertificationabout/updateUserSellerCertFail")
    ResultObject<Boolean> updateUserSellerCertFail(@RequestParam(value = "certificationPici", required = false) String certificationPici,
                                                   @RequestParam(value = "auditAdminUuid", required = false) String auditAdminUuid,
                                                   @RequestParam(value = "auditRemark", required = false) String auditRemark,
                                                   @RequestParam(value = "language", required = false) String language);

    /**
     * This mapping is limited to POST with a multipart/form-data body. The files come as a request
     * part and the applicant's details as ordinary form fields, so a plain form or JSON body does
     * not match it. files is optional and may be null.
     */
    @RequestMapping(value = "usercertificationabout/insertUserSellerCertApply", method = RequestMethod.POST, consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    ResultObject<Boolean> insertUserSellerCertApply(@RequestPart(value = "files", required = false) MultipartFile[] files,
                                                    @RequestParam(value = "beiName", required = false) String beiName,
                                                    @RequestParam(value = "beiPhone", required = false) String beiPhone,
                                                    @RequestParam(value = "beiUuid", required = false) String beiUuid,
                                                    @RequestParam(value = "auditAdminUuid", required = false) String auditAdminUuid,
                                                    @RequestParam(value = "remark", required = false) String remark,
                                                    @RequestParam(value = "language", required = false) String language);
}
