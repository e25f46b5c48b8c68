/*
 * Serves as the UserRemoteClient implementation used when the user service fails. Every method
 * returns null instead of a ResultObject, so reading getCode or getData from a fallback answer
 * throws NullPointerException. Callers can't tell a failed call from any other missing answer by
 * code or message.
 */
package com.telvinix.servicehi.clients.fallback;

import com.telvinix.common.ResultObject;
import com.telvinix.servicehi.clients.UserRemoteClient;
import com.telvinix.servicehi.db.model.UserInfo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * Answers for UserRemoteClient while BASIC-SERVICE-USER cannot be reached: null, which callers
 * must handle.
 */
@Component
public class UserRemoteClientHystrix implements UserRemoteClient {

    @Override
    public ResultObject<PageInfo<UserInfo>> page(Integer pageNum, Integer pageSize, String language) {
        return null;
    }

    @Override
    public ResultObject<List<UserInfo>> list(String language) {
        return null;
    }

    /**
     * Returning null gives no sign whether the password change was applied.
     */
    @Override
    public ResultObject<Boolean> update(Integer id, String pwd, String language) {
        return null;
    }

    @Override
    public ResultObject<?> selectUserBasicInfo(Integer id, String uuid, String language) {
        return null;
    }

    @Override
    public ResultObject<Boolean> updateUserNickName(Integer id, String uuid, String nickName, String language) {
        return null;
    }

    /**
     * The uploaded files are not forwarded or stored anywhere by this fallback.
     */
    @Override
    public ResultObject<Boolean> updateUserHeadImg(MultipartFile[] files, Integer id, String uuid, String language) {
        return null;
    }
}
