/*
 * Records auction price offers for a piciNo and reads them back, optionally as responses carrying
 * the bidder's nickname and head image URL from UserRemoteClient. Offers are written straight
 * through YspAuctionOfferPriceMapper.insert, stamped with the current time.
 * selectYSPOfferPriceRecord and pageBy1 both fetch offers through a listByPiciNoDescByTime
 * overload and hand them to buildYspAuctionOfferPriceSerResp, which makes one remote call per
 * offer. pageBy1 calls PageHelper.startPage first, so only one page of offers is fetched and
 * enriched.
 */
package com.telvinix.servicehi.service.impl;

import com.alibaba.fastjson.JSON;
import com.telvinix.common.ResultObject;
import com.telvinix.common.service.impl.BasicServiceImpl;
import com.telvinix.servicehi.clients.UserRemoteClient;
import com.telvinix.servicehi.db.mapper.YspAuctionOfferPriceMapper;
import com.telvinix.servicehi.db.model.YspAuctionOfferPrice;
import com.telvinix.servicehi.dto.service.req.YspAuctionOfferPriceSerReq;
import com.telvinix.servicehi.dto.service.resp.YspAuctionOfferPriceSerResp;
import com.telvinix.servicehi.service.IYspAuctionOfferPriceService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.jjkj.common.util.LogBasicUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("yspAuctionOfferPriceService")
public class YspAuctionOfferPriceServiceImpl extends BasicServiceImpl<YspAuctionOfferPrice> implements IYspAuctionOfferPriceService {
    @Autowired
    private UserRemoteClient userRemoteClient;
    @Autowired
    private YspAuctionOfferPriceMapper yspAuctionOfferPriceMapper;

    @Value("${file_brower_prefix}")
    private String fileBrowerPrefix;

    @Override
    public PageInfo<YspAuctionOfferPrice> pageBy(int pageNum, int pageSize) {
        LogBasicUtil.info(getClass(),"page query auction offer price ,pageNumber={},pageSize={} start quering...",pageNum,pageSize);
        PageHelper.startPage(pageNum, pageSize);
        List<YspAuctionOfferPrice> list = yspAuctionOfferPriceMapper.listAll();
        PageInfo<YspAuctionOfferPrice> pageInfo = new PageInfo<>(list);
        LogBasicUtil.info(getClass(),"page query auction offer price end, total={}", pageInfo.getTotal());
        return pageInfo;
    }

    @Override
    public List<YspAuctionOfferPrice> listAll() {
        LogBasicUtil.info(getClass(),"list all yspAuction offer price");
        List<YspAuctionOfferPrice> list = yspAuctionOfferPriceMapper.listAll();
        LogBasicUtil.info(getClass(),"list all yspAuction offer price end, size={}", null == list ? 0 : list.size());
        return list;
    }

    @Override
    public List<YspAuctionOfferPriceSerResp> selectYSPOfferPriceRecord(String piciNo) {
        LogBasicUtil.info(getClass(),"select YSP offer price record, piciNo={}", piciNo);
        List<YspAuctionOfferPrice> yspAuctionOfferPrices = listByPiciNoDescByTime(piciNo);
        // Not paginated, so every offer for the piciNo gets its own remote user lookup.
        List<YspAuctionOfferPriceSerResp> yspAuctionOfferPriceSerResps = buildYspAuctionOfferPriceSerResp(yspAuctionOfferPrices);
        LogBasicUtil.info(getClass(),"select YSP offer price record end, piciNo={}, size={}", piciNo, yspAuctionOfferPriceSerResps.size());
        return yspAuctionOfferPriceSerResps;
    }

    /**
     * A null input gives an empty list; otherwise there is one response per offer, in the input
     * order.
     */
    private List<YspAuctionOfferPriceSerResp> buildYspAuctionOfferPriceSerResp (List<YspAuctionOfferPrice> yspAuctionOfferPrices) {
        List<YspAuctionOfferPriceSerResp> yspAuctionOfferPriceSerResps = new ArrayList<>();
        if (null == yspAuctionOfferPrices) {
            return yspAuctionOfferPriceSerResps;
        }
        for (YspAuctionOfferPrice yspAuctionOfferPrice : yspAuctionOfferPrices){
            YspAuctionOfferPriceSerResp yspAuctionOfferPriceSerResp = new YspAuctionOfferPriceSerResp();
            // One remote call per offer, keyed by the offer's uuid.
            ResultObject userResult = userRemoteClient.selectUserBasicInfo(0, yspAuctionOfferPrice.getUuid(),"0");
            // A null result or null data leaves nickName and the head URL unset, and the offer is
            // still added.
            if (null != userResult && null != userResult.getData()) {
                // Assumes the data is a Map; nickName and headImgUrl are cast to String, and a
                // missing key yields null.
                Map<String, Object> tmp = (Map<String, Object> )userResult.getData();
                // These are set before the property copy below, so a same-named property on the
                // offer would replace them.
                yspAuctionOfferPriceSerResp.setNickName((String)tmp.get("nickName"));
                yspAuctionOfferPriceSerResp.setUserHeadUrlFull((String)tmp.get("headImgUrl"));
            }
            // copy the offer's fields onto the response
            BeanUtils.copyProperties(yspAuctionOfferPrice, yspAuctionOfferPriceSerResp);
            yspAuctionOfferPriceSerResps.add(yspAuctionOfferPriceSerResp);
        }
        return yspAuctionOfferPriceSerResps;
    }

    @Override
    public Boolean insertUserOfferPrice(String piciNo, String uuid, Double price) {
        LogBasicUtil.info(getClass(),"insert user offer price, uuid={}, piciNo={}, offerPrice={}",uuid, piciNo, price);
        YspAuctionOfferPrice record = new YspAuctionOfferPrice();
        // The offer time is taken from the server clock, not from the caller.
        record.setOfferTime(new Date());
        record.setUuid(uuid);
        record.setPiciNo(piciNo);
        record.setOfferPrice(price);
        // Uses the mapper directly, and its returned row count decides the result: zero or less
        // means false.
        int count = yspAuctionOfferPriceMapper.insert(record);
        if (count <= 0) {
            LogBasicUtil.info(getClass(),"insert user offer price failed, uuid={}, piciNo={}", uuid, piciNo);
            return false;
        }
        LogBasicUtil.info(getClass(),"insert user offer price success, uuid={}, piciNo={}", uuid, piciNo);
        return true;
    }

    @Override
    public List<YspAuctionOfferPrice> listByPiciNoDescByTime(String piciNo) {
        LogBasicUtil.info(getClass(),"list all user offer price for piciNo={}", piciNo);
        List<YspAuctionOfferPrice> list = yspAuctionOfferPriceMapper.listByPiciNoDescByTime(piciNo);
        // A null or empty list is returned unchanged; the only difference is the log message.
        if (null == list || list.isEmpty()) {
            LogBasicUtil.info(getClass(),"no user offer price found for piciNo={}", piciNo);
            return list;
        }
        LogBasicUtil.info(getClass(),"list all user offer price for piciNo={} end, size={}", piciNo, list.size());
        return list;
    }

    @Override
    public PageInfo<YspAuctionOfferPriceSerResp> pageBy1(YspAuctionOfferPriceSerReq req, int pageNum, int pageSize) {
        LogBasicUtil.info(getClass(),"page query YspAuctionOfferPrice1 req:{}, pageNumber={} pageSize={} start quering...", JSON.toJSONString(req), pageNum, pageSize);
        // startPage must come directly before listByPiciNoDescByTime(req), whose mapper call is
        // the first query run. The remote user lookups that follow are not SQL queries and are not
        // paginated.
        PageHelper.startPage(pageNum, pageSize);
        // req must be non-null, because the overload reads req.getPiciNo() directly.
        List<YspAuctionOfferPrice> list = listByPiciNoDescByTime(req);
        List<YspAuctionOfferPriceSerResp> yspAuctionOfferPriceSerResps = buildYspAuctionOfferPriceSerResp(list);
        PageInfo<YspAuctionOfferPriceSerResp> pageInfo = new PageInfo<>(yspAuctionOfferPriceSerResps);
        // Copies total and pages from a PageInfo over the paginated list into the response page,
        // keeping the enriched list.
        BeanUtils.copyProperties(new PageInfo<>(list), pageInfo, "list");
        LogBasicUtil.info(getClass(),"page query YspAuctionOfferPrice1 end, size={}", yspAuctionOfferPriceSerResps.size());
        return pageInfo;
    }

    @Override
    public List<YspAuctionOfferPrice> listByPiciNoDescByTime(YspAuctionOfferPriceSerReq req) {
        LogBasicUtil.info(getClass(),"list all user offer price req:{} ", JSON.toJSONString(req));
        // Unlike the String overload, this one has no separate branch for an empty or null result.
        List<YspAuctionOfferPrice> list = yspAuctionOfferPriceMapper.listByPiciNoDescByTime(req.getPiciNo());
        LogBasicUtil.info(getClass(),"list all user offer price req end, size={}", null == list ? 0 : list.size());
        return list;
    }
}
