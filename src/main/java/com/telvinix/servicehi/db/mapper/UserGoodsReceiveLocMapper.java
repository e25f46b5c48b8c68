/*
 * Looks up receiving addresses, which belong to a user through the uuid column, by listing,
 * counting or fetching one by owner and id.
 */
package com.telvinix.servicehi.db.mapper;

import com.telvinix.servicehi.db.model.UserGoodsReceiveLoc;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

public interface UserGoodsReceiveLocMapper extends Mapper<UserGoodsReceiveLoc> {

    @Select("SELECT * FROM user_goods_receive_loc ORDER BY id")
    List<UserGoodsReceiveLoc> listAll();

    /**
     * No is_deleted test is applied, so every row stored under the uuid is counted; returns 0 for
     * an unknown uuid.
     */
    @Select("SELECT COUNT(*) FROM user_goods_receive_loc WHERE uuid = #{uuid}")
    int countByUuid(@Param("uuid") String uuid);

    /**
     * The same rows that countByUuid counts, ordered by id.
     */
    @Select("SELECT * FROM user_goods_receive_loc WHERE uuid = #{uuid} ORDER BY id")
    List<UserGoodsReceiveLoc> selectListByUuid(@Param("uuid") String uuid);

    /**
     * Requiring the owner's uuid as well as the id means a row of another user is not returned;
     * null comes back when nothing matches.
     */
    @Select("SELECT * FROM user_goods_receive_loc WHERE uuid = #{uuid} AND id = #{id}")
    UserGoodsReceiveLoc selectListByUuidAndId(@Param("uuid") String uuid, @Param("id") Integer id);
}
