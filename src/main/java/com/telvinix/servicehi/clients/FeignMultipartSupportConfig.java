package com.telvinix.servicehi.clients;

import feign.codec.Encoder;
import feign.form.spring.SpringFormEncoder;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.context.annotation.Bean;

/**
 * Feign configuration of FileUploadRemoteClient: sends MultipartFile[] as multipart form parts.
 * Not a @Configuration, so that it stays with that one client.
 */
public class FeignMultipartSupportConfig {

    @Bean
    public Encoder feignFormEncoder(ObjectFactory<HttpMessageConverters> messageConverters) {
        // SpringFormEncoder writes form and multipart bodies and hands every other body to
        // SpringEncoder with the application's message converters.
        return new SpringFormEncoder(new SpringEncoder(messageConverters));
    }
}
