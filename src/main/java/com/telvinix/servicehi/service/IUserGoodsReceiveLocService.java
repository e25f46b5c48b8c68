/*
 * Declares receiving-address operations: adding, counting and listing a user's addresses by uuid,
 * finding one by uuid and id, setting the default or deleting, and all or paged lists as plain
 * rows or UserGoodsReceLocSerResp.
 */
package com.telvinix.servicehi.service;

import com.telvinix.servicehi.db.model.UserGoodsReceiveLoc;
import com.telvinix.servicehi.dto.service.req.UserGoodsReceLocAddSerReq;
import com.telvinix.servicehi.dto.service.resp.UserGoodsReceLocSerResp;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IUserGoodsReceiveLocService {

    List<UserGoodsReceiveLoc> listAll();

    PageInfo<UserGoodsReceiveLoc> pageBy(int pageNum, int pageSize);

    Boolean insertUserReceiveLoc(UserGoodsReceLocAddSerReq req);

    int countByUuid(String uuid);

    List<UserGoodsReceiveLoc> selectListByUuid(String uuid);

    UserGoodsReceiveLoc selectListByUuidAndId(String uuid, Integer id);

    /**
     * AddressEndpointsTest expects only the user's own other default to be cleared.
     */
    Boolean updateSetUserDefaultLoc(String uuid, Integer id);

    List<UserGoodsReceLocSerResp> listAll1();

    PageInfo<UserGoodsReceLocSerResp> pageBy1(int pageNum, int pageSize);

    List<UserGoodsReceLocSerResp> selectListByUuid1(String uuid);

    Boolean deleteUserDefaultLoc(String uuid, Integer id);
}
