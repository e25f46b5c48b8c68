package com.telvinix.servicehi.dto.service.req;

import com.telvinix.servicehi.db.model.UserCertificationAbout;
import com.telvinix.servicehi.db.model.UserInfo;

import org.springframework.beans.BeanUtils;

/**
 * A query on, or a change to, certification applications: only the fields given are used.
 */
public class UserCertificationAboutSerReq extends UserCertificationAbout {

    public UserCertificationAboutSerReq() {
    }

    /**
     * statuz becomes reqStatus and beiUuid the certified user's uuid. The user type and every
     * field not passed stay null.
     */
    public UserCertificationAboutSerReq(Integer id, String certificationPici, Integer statuz, String auditAdminUuid,
            String beiUuid, Integer certificationType) {
        setId(id);
        setCertificationPici(certificationPici);
        setReqStatus(statuz);
        setAuditAdminUuid(auditAdminUuid);
        setCertificationUserUuid(beiUuid);
        setCertificationType(certificationType);
    }

    public static UserCertificationAbout exchangeToCert(UserCertificationAboutSerReq req) {
        UserCertificationAbout cert = new UserCertificationAbout();
        // Copies every property whose name and type match, nulls included, into a plain row. A
        // field left unset here is null there too.
        BeanUtils.copyProperties(req, cert);
        return cert;
    }

    /** The user row to update: id is the user's id, and the status becomes the user's certification status. */
    public static UserInfo exchangeToUser(UserCertificationAboutSerReq req) {
        UserInfo user = new UserInfo();
        user.setId(req.getId());
        // The uuid goes with the id, so the user row can be matched by either.
        user.setUuid(req.getCertificationUserUuid());
        user.setCertificationStatus(req.getReqStatus());
        return user;
    }
}
