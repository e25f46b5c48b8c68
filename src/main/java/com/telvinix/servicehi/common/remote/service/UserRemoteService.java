/*
 * Declares the user endpoints, each path under user/ with optional request parameters. Answers are
 * the shared ResultObject wrapper, with the table model UserInfo as data for page and list. The
 * head image update is a multipart POST, and the rest use plain parameters.
 */
package com.telvinix.servicehi.common.remote.service;

import com.telvinix.common.ResultObject;
import com.telvinix.servicehi.db.model.UserInfo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * The user endpoints, served by UserController and called through UserRemoteClient.
 */
public interface UserRemoteService {

    /**
     * The page comes back as PageInfo, which carries the rows together with the totals.
     */
    @RequestMapping("user/page")
    ResultObject<PageInfo<UserInfo>> page(@RequestParam(value = "pageNum", required = false) Integer pageNum,
                                          @RequestParam(value = "pageSize", required = false) Integer pageSize,
                                          @RequestParam(value = "language", required = false) String language);

    @RequestMapping("user/list")
    ResultObject<List<UserInfo>> list(@RequestParam(value = "language", required = false) String language);

    /**
     * Only id and pwd are sent, so this endpoint changes the password of the user with that id.
     */
    @RequestMapping("user/update")
    ResultObject<Boolean> update(@RequestParam(value = "id", required = false) Integer id,
                                 @RequestParam(value = "pwd", required = false) String pwd,
                                 @RequestParam(value = "language", required = false) String language);

    /**
     * The data type of the answer is left open as ResultObject<?>, so callers must cast getData. A
     * user can be looked up by id or by uuid.
     */
    @RequestMapping("user/selectUserBasicInfo")
    ResultObject<?> selectUserBasicInfo(@RequestParam(value = "id", required = false) Integer id,
                                        @RequestParam(value = "uuid", required = false) String uuid,
                                        @RequestParam(value = "language", required = false) String language);

    /**
     * Sends id, uuid and the new nickName together, and the answer is true or false in data.
     */
    @RequestMapping("user/updateUserNickName")
    ResultObject<Boolean> updateUserNickName(@RequestParam(value = "id", required = false) Integer id,
                                             @RequestParam(value = "uuid", required = false) String uuid,
                                             @RequestParam(value = "nickName", required = false) String nickName,
                                             @RequestParam(value = "language", required = false) String language);

    /**
     * Only POST with a multipart/form-data body matches. The image files come as the files part,
     * and the user is identified by the id and uuid form fields. files may be absent and then
     * arrives null.
     */
    @RequestMapping(value = "user/updateUserHeadImg", method = RequestMethod.POST, consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    ResultObject<Boolean> updateUserHeadImg(@RequestPart(value = "files", required = false) MultipartFile[] files,
                                            @RequestParam(value = "id", required = false) Integer id,
                                            @RequestParam(value = "uuid", required = false) String uuid,
                                            @RequestParam(value = "language", required = false) String language);
}
