/*
 * Finds a user by login name and password or by uuid, and lists all users.
 */
package com.telvinix.servicehi.db.mapper;

import com.telvinix.servicehi.db.model.UserInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

public interface UserInfoMapper extends Mapper<UserInfo> {

    /**
     * Both values are compared exactly in SQL; no match returns null.
     */
    @Select("SELECT * FROM user_info WHERE user_name = #{userName} AND password = #{password}")
    UserInfo selectByUserName(@Param("userName") String userName, @Param("password") String password);

    @Select("SELECT * FROM user_info WHERE uuid = #{uuid}")
    UserInfo selectByUuid(@Param("uuid") String uuid);

    /**
     * Every user row, ordered by id, with no paging in the query.
     */
    @Select("SELECT * FROM user_info ORDER BY id")
    List<UserInfo> listAll();
}
