/*
 * Declares user account operations: listing and paging, login and registration, changing a
 * password by id, lookup by uuid or by id and uuid, and changing the nickname or head image URL by
 * id and uuid.
 */
package com.telvinix.servicehi.service;

import com.telvinix.servicehi.db.model.UserInfo;
import com.telvinix.servicehi.dto.service.resp.UserSerResp;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IUserService {

    List<UserInfo> selectAll();

    UserSerResp login(String uname, String pwd);

    Boolean register(String uname, String pwd);

    List<UserInfo> listAll();

    PageInfo<UserInfo> pageBy(int pageNum, int pageSize);

    int updatePwdById(Integer id, String pwd);

    UserInfo selectByUuid(String uuid);

    UserInfo selectUserInfo(Integer userId, String uuid);

    Boolean updateUserNickName(Integer userId, String uuid, String nickName);

    Boolean updateUserHeadImgUrl(Integer userId, String uuid, String headImgUrl);
}
