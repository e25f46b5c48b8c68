/*
 * Serves as the fallback that Feign calls in place of the BASIC-SERVICE-FILE client when the
 * remote call fails, so every method here answers null rather than a result or an error.
 */
package com.telvinix.servicehi.clients.fallback;

import com.telvinix.servicehi.clients.FileUploadRemoteClient;
import com.telvinix.servicehi.dto.web.resp.FileUploadWebResp;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

import com.telvinix.common.ResultObject;

@Component
public class FileUploadRemoteClientHystrix implements FileUploadRemoteClient{

    private static Logger logger= LoggerFactory.getLogger(FileUploadRemoteClientHystrix.class);

    public String uploadFile(MultipartFile file) {
        return null;
    }

    public String uploadFiles(MultipartFile[] file) {
        return null;
    }

    /**
     * Callers of uploadFilesDo get a null ResultObject from this path, not an error body, and must
     * handle that case.
     */
    public ResultObject<FileUploadWebResp> uploadFilesDo(MultipartFile[] files, String fileSaveLocaltion,String language) {
        return null;
    }

    public ResultObject<List<String>> upFileLocationShow(String language){
        return null;
    }

}
