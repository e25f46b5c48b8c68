/*
 * Declares certification application operations: plain and filtered lists and pages, lookups by
 * user uuid, id and certificationPici, passing or failing applications by certificationPici on
 * behalf of an auditing admin, and storing a new seller application.
 */
package com.telvinix.servicehi.service;

import com.telvinix.servicehi.db.model.UserCertificationAbout;
import com.telvinix.servicehi.dto.service.req.UserCertificationAboutSerReq;
import com.telvinix.servicehi.dto.service.req.UserSellerCertApplySerReq;
import com.telvinix.servicehi.dto.service.resp.UserCertificationAboutSerResp;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IUserCertificationAboutService {

    List<UserCertificationAbout> listAll();

    PageInfo<UserCertificationAbout> pageBy(int pageNum, int pageSize);

    List<UserCertificationAbout> listAll(UserCertificationAboutSerReq req);

    /**
     * pageBy1 takes the same filter type as listAll(req) and answers pages of
     * UserCertificationAboutSerResp.
     */
    PageInfo<UserCertificationAboutSerResp> pageBy1(UserCertificationAboutSerReq req, int pageNum, int pageSize);

    List<UserCertificationAboutSerResp> listInfoByUuid(String uuid);

    UserCertificationAboutSerResp selectById(Integer id);

    UserCertificationAboutSerResp listByCertificationPici(String certificationPici);

    Boolean updateUserSellerCertPass(String certificationPici, String auditAdminUuid);

    /**
     * Only a failure takes an auditRemark.
     */
    Boolean updateUserSellerCertFail(String certificationPici, String auditAdminUuid, String auditRemark);

    Boolean insertUserSellerCertApply(UserSellerCertApplySerReq req);
}
