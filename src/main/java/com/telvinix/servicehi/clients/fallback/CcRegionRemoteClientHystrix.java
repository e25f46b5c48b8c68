package com.telvinix.servicehi.clients.fallback;

import com.telvinix.common.ResultObject;
import com.telvinix.servicehi.clients.CcRegionRemoteClient;

import org.springframework.stereotype.Component;

/**
 * Answers for CcRegionRemoteClient while BASIC-SERVICE-REGION cannot be reached: null, so callers
 * leave the region text empty.
 */
@Component
public class CcRegionRemoteClientHystrix implements CcRegionRemoteClient {

    @Override
    public ResultObject<String> selectStrFullRegionById(Integer id, String language) {
        // Null rather than an error ResultObject, so callers check for null before reading the
        // code or data.
        return null;
    }
}
