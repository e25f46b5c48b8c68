/*
 * Handles user accounts: login by user name and password, registration, lookups by id or uuid,
 * listing and paging, and updates to password, nickname and head image URL. Lookups by id and
 * every write use the inherited select, insert and update, while the other reads go through
 * UserInfoMapper. Each update method loads the current row first and returns 0 or false when it is
 * missing, so only existing users are changed.
 */
package com.telvinix.servicehi.service.impl;

import com.telvinix.common.service.impl.BasicServiceImpl;
import com.telvinix.servicehi.common.ConstantUtil;
import com.telvinix.servicehi.db.mapper.UserInfoMapper;
import com.telvinix.servicehi.db.model.UserInfo;
import com.telvinix.servicehi.dto.service.resp.UserSerResp;
import com.telvinix.servicehi.service.IUserService;
import com.common.util.ChineseNameUtil;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.jjkj.common.util.LogBasicUtil;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("userService")
public class UserServiceImpl extends BasicServiceImpl<UserInfo> implements IUserService {
    /**
     * Used here only to test the debug level; the log lines themselves go through LogBasicUtil.
     */
    private static Logger logger = LoggerFactory.getLogger(UserServiceImpl.class);

    @Autowired
    private UserInfoMapper userInfoMapper;

    @Value("${user_default_head}")
    private String userDefaultHead;

    @Override
    public List<UserInfo> selectAll() {
        LogBasicUtil.info(getClass(), "query all users");
        List<UserInfo> list = userInfoMapper.selectAll();
        LogBasicUtil.info(getClass(), "query all users end, size={}", null == list ? 0 : list.size());
        return list;
    }

    @Override
    public UserSerResp login(String uname, String pwd) {
        // The user name is logged only when debug is enabled on this class's logger, even though
        // LogBasicUtil writes it at info level.
        if (logger.isDebugEnabled()) {
            LogBasicUtil.info(this.getClass(), "userName: {}", uname);
        }
        // The mapper matches name and password together, so null covers both an unknown name and a
        // wrong password.
        UserInfo userInfo = userInfoMapper.selectByUserName(uname, pwd);

        if (userInfo == null) {
            LogBasicUtil.info(this.getClass(), "login failed, userName: {}", uname);
            return null;
        }

        UserSerResp userSerResp = new UserSerResp();
        userSerResp.setUserInfo(userInfo);
        // The response carries the matched row plus the value from ConstantUtil.getSysuuid().
        userSerResp.setSysuuid(ConstantUtil.getSysuuid());
        return userSerResp;
    }

    @Override
    public Boolean register(String uname, String pwd) {
        LogBasicUtil.info(this.getClass(), "userName: {}", uname);
        UserInfo userInfo = new UserInfo();
        // The uuid comes from the same ConstantUtil.getSysuuid call that login puts into its
        // response.
        userInfo.setUuid(ConstantUtil.getSysuuid());
        // The given name is stored as both realName and userName.
        userInfo.setRealName(uname);
        userInfo.setUserName(uname);
        // The Chinese name is generated by ChineseNameUtil and is not taken from the input.
        userInfo.setChineseName(ChineseNameUtil.getChineseNameSb(3));
        userInfo.setPassword(pwd);
        userInfo.setCreateTime(new Date());
        Boolean result = insert(userInfo);
        LogBasicUtil.info(this.getClass(), "register user end, userName: {}, result: {}", uname, result);
        return result;
    }

    @Override
    public List<UserInfo> listAll() {
        LogBasicUtil.info(getClass(),"list all users");
        List<UserInfo> list = userInfoMapper.listAll();
        LogBasicUtil.info(getClass(),"list all users end, size={}", null == list ? 0 : list.size());
        return list;
    }

    @Override
    public PageInfo<UserInfo> pageBy(int pageNum, int pageSize) {
        LogBasicUtil.info(getClass(),"page query users ,pageNumber={},pageSize={} start quering...",pageNum,pageSize);
        // As with the other paged methods, startPage must come directly before the listAll query
        // it paginates.
        PageHelper.startPage(pageNum, pageSize);
        List<UserInfo> list = userInfoMapper.listAll();
        PageInfo<UserInfo> pageInfo = new PageInfo<>(list);
        LogBasicUtil.info(getClass(),"page query users end, total={}", pageInfo.getTotal());
        return pageInfo;
    }

    @Override
    public int updatePwdById(Integer id, String pwd) {
        LogBasicUtil.info(getClass(),"update user password, id={}", id);
        UserInfo record = select(id);
        // Returns 0 when no user has this id, and no update is issued.
        if (record == null) {
            return 0;
        }
        record.setPassword(pwd);
        record.setUpdateTime(new Date());
        // Each password change raises the version by one, for example from 4 to 5.
        record.setVersion(record.getVersion()+1);
        int result = update(record);
        LogBasicUtil.info(getClass(),"update user password end, id={}, result={}", id, result);
        return result;
    }

    @Override
    public UserInfo selectByUuid(String uuid) {
        LogBasicUtil.info(getClass(),"select user for uuid={}", uuid);
        UserInfo userInfo = userInfoMapper.selectByUuid(uuid);
        LogBasicUtil.info(getClass(),"select user for uuid={} end, found={}", uuid, null != userInfo);
        return userInfo;
    }

    @Override
    public UserInfo selectUserInfo(Integer userId, String uuid) {
        LogBasicUtil.info(getClass(),"select user info for id={}, uuid={}", userId, uuid);
        // A null or non-positive userId falls back to the uuid. For example, userId 0 with uuid
        // "u1" looks up by uuid, while userId 12 ignores the uuid entirely.
        UserInfo userInfo = (userId == null || userId <= 0) ? selectByUuid(uuid) : select(userId);
        if (userInfo == null) {
            // The log line shows only userId, even when the lookup went by uuid.
            LogBasicUtil.info(getClass(),"select user info, can't find user info by id:{}", userId);
            return null;
        }
        return userInfo;
    }

    @Override
    public Boolean updateUserNickName(Integer userId, String uuid, String nickName) {
        LogBasicUtil.info(getClass(),"update user nickName for id={}, uuid={}", userId, uuid);
        // The row is found by userId alone; uuid is only written to the log.
        UserInfo userInfo = select(userId);
        if (userInfo == null) {
            return false;
        }
        userInfo.setNickName(nickName);
        userInfo.setUpdateTime(new Date());
        // The result is true only when update reports at least one affected row.
        Boolean result = update(userInfo) > 0;
        LogBasicUtil.info(getClass(),"update user nickName end, id={}, result={}", userId, result);
        return result;
    }

    @Override
    public Boolean updateUserHeadImgUrl(Integer userId, String uuid, String headImgUrl) {
        LogBasicUtil.info(getClass(),"update user headImgUrl for id={}, uuid={}", userId, uuid);
        // Works like updateUserNickName: lookup by userId only, and false when that user is
        // missing.
        UserInfo userInfo = select(userId);
        if (userInfo == null) {
            return false;
        }
        userInfo.setHeadImgUrl(headImgUrl);
        userInfo.setUpdateTime(new Date());
        Boolean result = update(userInfo) > 0;
        LogBasicUtil.info(getClass(),"update user headImgUrl end, id={}, result={}", userId, result);
        return result;
    }
}
