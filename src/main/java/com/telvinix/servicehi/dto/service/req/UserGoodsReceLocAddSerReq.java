package com.telvinix.servicehi.dto.service.req;

import com.telvinix.servicehi.db.model.UserGoodsReceiveLoc;

import org.apache.commons.lang3.StringUtils;

/**
 * A receiving address to add: the area id, the detail, and the receiver with a mobile number as the contacts.
 */
public class UserGoodsReceLocAddSerReq extends UserGoodsReceiveLoc {

    public UserGoodsReceLocAddSerReq(String uuid, Integer addressId, String addressDetail, String recUser,
            String recMobile, Integer isDefault) {
        setUuid(uuid);
        setCcArea(addressId);
        setReceiveLoc(addressDetail);
        // Receiver and mobile share one field, separated by a space. For example, "Zhang" and
        // "13800000000" give "Zhang 13800000000".
        setContacts(StringUtils.joinWith(" ", recUser, recMobile));
        setIsDefault(isDefault);
    }
}
