/*
 * Turns attachment requests into plain UserCertificationAttachment objects, one per request, in
 * the same order.
 */
package com.telvinix.servicehi.dto.service.req;

import com.telvinix.servicehi.db.model.UserCertificationAttachment;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * A file to attach to a certification application.
 */
public class UserCertificationAttachmentSerReq extends UserCertificationAttachment {

    public static List<UserCertificationAttachment> exchangeToUserCertificationAttachment(
            List<UserCertificationAttachmentSerReq> reqs) {
        List<UserCertificationAttachment> attachments = new ArrayList<>();
        for (UserCertificationAttachmentSerReq req : reqs) {
            UserCertificationAttachment attachment = new UserCertificationAttachment();
            // Spring's copyProperties fills each matching property, so each inherited property
            // carries over; a null list fails at the loop with NullPointerException, and an empty
            // one gives an empty result.
            BeanUtils.copyProperties(req, attachment);
            attachments.add(attachment);
        }
        return attachments;
    }
}
