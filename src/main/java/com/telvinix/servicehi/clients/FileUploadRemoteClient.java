package com.telvinix.servicehi.clients;

import com.telvinix.common.ResultObject;
import com.telvinix.servicehi.clients.fallback.FileUploadRemoteClientHystrix;
import com.telvinix.servicehi.dto.web.resp.FileUploadWebResp;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * Description:
 *      遠程客戶端代理類 — 文件
 */
@FeignClient(value = "BASIC-SERVICE-FILE", configuration = FeignMultipartSupportConfig.class, fallback = FileUploadRemoteClientHystrix.class)
public interface FileUploadRemoteClient {

    /** Saves the files under fileSaveLocaltion and answers their locations. */
    @RequestMapping(value = "file/uploadFilesDo", method = RequestMethod.POST, consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    ResultObject<FileUploadWebResp> uploadFilesDo(@RequestPart(value = "files", required = false) MultipartFile[] files,
                                                  @RequestParam(value = "fileSaveLocaltion", required = false) String fileSaveLocaltion,
                                                  @RequestParam(value = "language", required = false) String language);

}
