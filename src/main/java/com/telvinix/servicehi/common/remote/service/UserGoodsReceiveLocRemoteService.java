/*
 * Declares the paths and parameters of the delivery address endpoints: paging, listing all,
 * listing one user's addresses, and adding, setting as default or deleting one. A user is named by
 * uuid and an address by id. Each parameter is optional and arrives null when omitted.
 */
package com.telvinix.servicehi.common.remote.service;

import com.telvinix.common.ResultObject;
import com.telvinix.servicehi.dto.service.resp.UserGoodsReceLocSerResp;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The usergoodsreceiveloc endpoints, one per method; the controller implements it.
 */
public interface UserGoodsReceiveLocRemoteService {

    @RequestMapping("usergoodsreceiveloc/page")
    ResultObject<PageInfo<UserGoodsReceLocSerResp>> page(@RequestParam(value = "pageNum", required = false) Integer pageNum,
                                                         @RequestParam(value = "pageSize", required = false) Integer pageSize,
                                                         @RequestParam(value = "language", required = false) String language);

    /**
     * Takes no filter beyond language and returns every address as SerResp.
     */
    @RequestMapping("usergoodsreceiveloc/listAll")
    ResultObject<List<UserGoodsReceLocSerResp>> listAll(@RequestParam(value = "language", required = false) String language);

    /**
     * Lists only the addresses of the user with this uuid.
     */
    @RequestMapping("usergoodsreceiveloc/selectListByUuid")
    ResultObject<List<UserGoodsReceLocSerResp>> selectListByUuid(@RequestParam(value = "uuid", required = false) String uuid,
                                                                 @RequestParam(value = "language", required = false) String language);

    /**
     * A new address combines addressId, a region reference, with free-text addressDetail and the
     * recipient's name and mobile, all tied to the user's uuid.
     */
    @RequestMapping("usergoodsreceiveloc/insertUserReceiveLoc")
    ResultObject<Boolean> insertUserReceiveLoc(@RequestParam(value = "uuid", required = false) String uuid,
                                               @RequestParam(value = "addressId", required = false) Integer addressId,
                                               @RequestParam(value = "addressDetail", required = false) String addressDetail,
                                               @RequestParam(value = "recUser", required = false) String recUser,
                                               @RequestParam(value = "recMobile", required = false) String recMobile,
                                               @RequestParam(value = "language", required = false) String language);

    /**
     * Both uuid and id are sent, so the implementation can check that the address belongs to that
     * user before it becomes the default.
     */
    @RequestMapping("usergoodsreceiveloc/updateSetUserDefaultLoc")
    ResultObject<Boolean> updateSetUserDefaultLoc(@RequestParam(value = "uuid", required = false) String uuid,
                                                  @RequestParam(value = "id", required = false) Integer id,
                                                  @RequestParam(value = "language", required = false) String language);

    /**
     * Takes the same uuid and id pair as setting the default.
     */
    @RequestMapping("usergoodsreceiveloc/deleteUserDefaultLoc")
    ResultObject<Boolean> deleteUserDefaultLoc(@RequestParam(value = "uuid", required = false) String uuid,
                                               @RequestParam(value = "id", required = false) Integer id,
                                               @RequestParam(value = "language", required = false) String language);
}
