/*
 * Reads certification attachments: either every file stored for one user, or the most recent rows
 * of the whole table.
 */
package com.telvinix.servicehi.db.mapper;

import com.telvinix.servicehi.db.model.UserCertificationAttachment;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

public interface UserCertificationAttachmentMapper extends Mapper<UserCertificationAttachment> {

    /**
     * Oldest first by id; an unknown uuid yields an empty list rather than null.
     */
    @Select("SELECT * FROM user_certification_attachment WHERE certification_user_uuid = #{uuid} ORDER BY id")
    List<UserCertificationAttachment> selectAttachByUserUuid(@Param("uuid") String uuid);

    /**
     * Highest ids first, cut off after count rows; count is bound into LIMIT as a statement
     * parameter.
     */
    @Select("SELECT * FROM user_certification_attachment ORDER BY id DESC LIMIT #{count}")
    List<UserCertificationAttachment> listRecordDescInCount(@Param("count") Integer count);
}
