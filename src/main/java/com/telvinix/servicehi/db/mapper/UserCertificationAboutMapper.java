/*
 * Queries seller certification applications, adding to the generic single-table operations
 * inherited from the tk.mybatis Mapper a search whose WHERE clause is built at run time from a
 * request object.
 */
package com.telvinix.servicehi.db.mapper;

import com.telvinix.servicehi.db.model.UserCertificationAbout;
import com.telvinix.servicehi.dto.service.req.UserCertificationAboutSerReq;

import java.util.List;

import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

/**
 * selectByReq filters by each field the request gives.
 */
public interface UserCertificationAboutMapper extends Mapper<UserCertificationAbout> {

    /**
     * Each non-null request field adds one equality test joined by AND; the where element drops
     * the leading AND and omits WHERE when all six are null, so an empty request returns every
     * row, highest id first.
     */
    @Select("<script>SELECT * FROM user_certification_about <where><if test='id != null'> AND id = #{id}</if><if test='certificationPici != null'> AND certification_pici = #{certificationPici}</if><if test='reqStatus != null'> AND req_status = #{reqStatus}</if><if test='auditAdminUuid != null'> AND audit_admin_uuid = #{auditAdminUuid}</if><if test='certificationUserUuid != null'> AND certification_user_uuid = #{certificationUserUuid}</if><if test='certificationType != null'> AND certification_type = #{certificationType}</if></where> ORDER BY id DESC</script>")
    List<UserCertificationAbout> selectByReq(UserCertificationAboutSerReq req);
}
