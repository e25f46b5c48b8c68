/*
 * Manages users' goods-receiving addresses: it inserts rows, lists them for everyone or for one
 * uuid, changes which row is the default, and deletes a row once it is confirmed to belong to the
 * uuid. Reads go through UserGoodsReceiveLocMapper, while writes use the inherited insert,
 * batchUpdate and batchDelete. The listAll1, pageBy1 and selectListByUuid1 variants turn each row
 * into a UserGoodsReceLocSerResp and add full region text from CcRegionRemoteClient, with one
 * remote call per row. Each paged method calls PageHelper.startPage immediately before the mapper
 * query it paginates.
 */
package com.telvinix.servicehi.service.impl;

import com.alibaba.fastjson.JSON;
import com.telvinix.common.ResultObject;
import com.telvinix.common.service.impl.BasicServiceImpl;
import com.telvinix.servicehi.clients.CcRegionRemoteClient;
import com.telvinix.servicehi.db.mapper.UserGoodsReceiveLocMapper;
import com.telvinix.servicehi.db.model.UserGoodsReceiveLoc;
import com.telvinix.servicehi.dto.service.req.UserGoodsReceLocAddSerReq;
import com.telvinix.servicehi.dto.service.resp.UserGoodsReceLocSerResp;
import com.telvinix.servicehi.service.IUserGoodsReceiveLocService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.jjkj.common.util.LogBasicUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userGoodsReceiveLocService")
public class UserGoodsReceiveLocServiceImpl extends BasicServiceImpl<UserGoodsReceiveLoc> implements IUserGoodsReceiveLocService {
    /**
     * Remote region lookup, used only by the three response-building methods to turn a row's
     * ccArea into full region text.
     */
    @Autowired
    private CcRegionRemoteClient ccRegionRemoteClient;
    @Autowired
    private UserGoodsReceiveLocMapper userGoodsReceiveLocMapper;

    @Override
    public List<UserGoodsReceiveLoc> listAll() {
        LogBasicUtil.info(getClass(),"list all user goods receive loc");
        List<UserGoodsReceiveLoc> list = userGoodsReceiveLocMapper.listAll();
        // The null check only guards the size in the log; the mapper's list is returned as-is,
        // null included.
        LogBasicUtil.info(getClass(),"list all user goods receive loc end, size={}", null == list ? 0 : list.size());
        return list;
    }

    @Override
    public PageInfo<UserGoodsReceiveLoc> pageBy(int pageNum, int pageSize) {
        LogBasicUtil.info(getClass(),"page query user goods receive loc ,pageNumber={},pageSize={} start quering...",pageNum,pageSize);
        // PageHelper applies the page only to the next MyBatis query on this thread, so no other
        // query may run before listAll; for example, pageNum 2 with pageSize 10 selects rows
        // 11–20.
        PageHelper.startPage(pageNum, pageSize);
        List<UserGoodsReceiveLoc> list = userGoodsReceiveLocMapper.listAll();
        // PageInfo reads the total and page counts from the Page object that the paginated query
        // returned.
        PageInfo<UserGoodsReceiveLoc> pageInfo = new PageInfo<>(list);
        LogBasicUtil.info(getClass(),"page query user goods receive loc end, total={}", pageInfo.getTotal());
        return pageInfo;
    }

    @Override
    public Boolean insertUserReceiveLoc(UserGoodsReceLocAddSerReq req) {
        LogBasicUtil.info(getClass(),"insert user goods receive loc, uuid={}, params={}", req.getUuid(),JSON.toJSONString(req));
        UserGoodsReceiveLoc record = new UserGoodsReceiveLoc();
        // The creation time is set here on the server, not taken from the request.
        record.setCreatTime(new Date());
        record.setCcProvince(req.getCcProvince());
        record.setCcCity(req.getCcCity());
        record.setCcArea(req.getCcArea());
        record.setAddrTag(req.getAddrTag());
        record.setContacts(req.getContacts());
        record.setReceiveLoc(req.getReceiveLoc());
        // isDefault is copied from the request unchanged and the uuid's other rows are left alone;
        // updateSetUserDefaultLoc is the method that rewrites the flag across all rows.
        record.setIsDefault(req.getIsDefault());
        // New rows always start with isDeleted set to 0.
        record.setIsDeleted(0);
        record.setUuid(req.getUuid());
        Boolean result = insert(record);
        LogBasicUtil.info(getClass(),"insert user goods receive loc end, uuid={}, result={}", req.getUuid(), result);
        return result;
    }

    @Override
    public int countByUuid (String uuid) {
        LogBasicUtil.info(getClass(),"count user goods receive loc for uuid={} from db", uuid);
        int count = userGoodsReceiveLocMapper.countByUuid(uuid);
        LogBasicUtil.info(getClass(),"count user goods receive loc for uuid={} end, count={}", uuid, count);
        return count;
    }

    @Override
    public List<UserGoodsReceiveLoc> selectListByUuid(String uuid) {
        LogBasicUtil.info(getClass(),"list user goods receive loc for uuid={}", uuid);
        List<UserGoodsReceiveLoc> list = userGoodsReceiveLocMapper.selectListByUuid(uuid);
        LogBasicUtil.info(getClass(),"list user goods receive loc for uuid={} end, size={}", uuid, null == list ? 0 : list.size());
        return list;
    }

    @Override
    public UserGoodsReceiveLoc selectListByUuidAndId(String uuid, Integer id) {
        LogBasicUtil.info(getClass(),"select user goods receive loc for id={}, uuid={}", id, uuid);
        UserGoodsReceiveLoc userGoodsReceiveLoc = userGoodsReceiveLocMapper.selectListByUuidAndId(uuid,id);
        LogBasicUtil.info(getClass(),"select user goods receive loc for id={}, uuid={} end, found={}", id, uuid, null != userGoodsReceiveLoc);
        return userGoodsReceiveLoc;
    }


    @Override
    public Boolean updateSetUserDefaultLoc(String uuid, Integer id) {
        LogBasicUtil.info(getClass(),"set user default goods receive loc, params= {} {}", uuid, id);
        // Every row of the uuid gets its flag rewritten, so at most one row ends with 1. With rows
        // 5, 7 and 9 and id 7 the flags become 2, 1, 2. With id 8, which matches none, all three
        // become 2.
        List<UserGoodsReceiveLoc> list = userGoodsReceiveLocMapper.selectListByUuid(uuid);
        for (UserGoodsReceiveLoc userGoodsReceiveLoc : list) {
            if(Objects.equals(id, userGoodsReceiveLoc.getId())) {
                userGoodsReceiveLoc.setIsDefault(1);
            } else {
                userGoodsReceiveLoc.setIsDefault(2);
            }
        }
        // One batchUpdate writes the whole list, including rows whose flag did not change.
        Boolean result = batchUpdate(list);
        LogBasicUtil.info(getClass(),"set user default goods receive loc end, params= {} {}, result={}", uuid, id, result);
        return result;
    }

    @Override
    public List<UserGoodsReceLocSerResp> listAll1() {
        LogBasicUtil.info(getClass(),"list all user all info");
        // Uses listAll, so every row is fetched without paging.
        List<UserGoodsReceiveLoc> list = listAll();
        List<UserGoodsReceLocSerResp> list2 = new ArrayList<>();
        for (UserGoodsReceiveLoc userGoodsReceiveLoc : list) {
            UserGoodsReceLocSerResp userGoodsReceLocSerResp = new UserGoodsReceLocSerResp();
            // The bean copy runs first, so the region text set below is not overwritten by a
            // same-named property of the row.
            BeanUtils.copyProperties(userGoodsReceiveLoc, userGoodsReceLocSerResp);
            // full region text resolved from the area id
            ResultObject ccAreaRet = ccRegionRemoteClient.selectStrFullRegionById(userGoodsReceiveLoc.getCcArea(), "0");
            // A null result or null data leaves regionFullRegion unset, and the row is still added
            // to the list.
            if (null != ccAreaRet && null != ccAreaRet.getData()) {
                userGoodsReceLocSerResp.setRegionFullRegion(ccAreaRet.getData().toString());
            }

            list2.add(userGoodsReceLocSerResp);
        }
        LogBasicUtil.info(getClass(),"list all user all info end, size={}", list2.size());
        return list2;
    }

    @Override
    public PageInfo<UserGoodsReceLocSerResp> pageBy1(int pageNum, int pageSize) {
        LogBasicUtil.info(getClass(),"page query  all user all info ,pageNumber={},pageSize={} start quering...",pageNum,pageSize);
        // startPage must come right before mapper.listAll; the remote region calls in the loop are
        // not SQL queries, so the page is not affected by them.
        PageHelper.startPage(pageNum, pageSize);
        List<UserGoodsReceiveLoc> list = userGoodsReceiveLocMapper.listAll();
        List<UserGoodsReceLocSerResp> list2 = new ArrayList<>();
        for (UserGoodsReceiveLoc userGoodsReceiveLoc : list) {
            UserGoodsReceLocSerResp userGoodsReceLocSerResp = new UserGoodsReceLocSerResp();
            BeanUtils.copyProperties(userGoodsReceiveLoc, userGoodsReceLocSerResp);
            // full region text resolved from the area id
            ResultObject ccAreaRet = ccRegionRemoteClient.selectStrFullRegionById(userGoodsReceiveLoc.getCcArea(), "0");
            if (null != ccAreaRet && null != ccAreaRet.getData()) {
                userGoodsReceLocSerResp.setRegionFullRegion(ccAreaRet.getData().toString());
            }

            list2.add(userGoodsReceLocSerResp);
        }
        // list2 is a plain ArrayList, so a PageInfo built from it alone would report total =
        // list2.size().
        PageInfo<UserGoodsReceLocSerResp> pageInfo1 = new PageInfo<>(list2);
        // Copies total, pages and the other paging fields from a PageInfo over the paginated list,
        // skipping "list" so the converted rows stay. For example, 25 rows with pageSize 10 and
        // pageNum 3 give 5 responses, but total 25 and pages 3.
        BeanUtils.copyProperties(new PageInfo<>(list), pageInfo1, "list");
        LogBasicUtil.info(getClass(),"page query  all user all info end, size={}", list2.size());
        return pageInfo1;
    }

    @Override
    public List<UserGoodsReceLocSerResp> selectListByUuid1(String uuid) {
        LogBasicUtil.info(getClass(),"select  all user all info for uuid{}",uuid);
        // Calls the mapper directly, without paging, and builds the same region-enriched responses
        // as listAll1.
        List<UserGoodsReceiveLoc> list = userGoodsReceiveLocMapper.selectListByUuid(uuid);
        List<UserGoodsReceLocSerResp> list1 = new ArrayList<>();
        for (UserGoodsReceiveLoc userGoodsReceiveLoc : list) {
            UserGoodsReceLocSerResp userGoodsReceLocSerResp = new UserGoodsReceLocSerResp();
            BeanUtils.copyProperties(userGoodsReceiveLoc, userGoodsReceLocSerResp);
            // full region text resolved from the area id
            ResultObject ccAreaRet = ccRegionRemoteClient.selectStrFullRegionById(userGoodsReceiveLoc.getCcArea(), "0");
            if (null != ccAreaRet && null != ccAreaRet.getData()) {
                userGoodsReceLocSerResp.setRegionFullRegion(ccAreaRet.getData().toString());
            }

            list1.add(userGoodsReceLocSerResp);
        }
        LogBasicUtil.info(getClass(),"select  all user all info for uuid={} end, size={}", uuid, list1.size());
        return list1;
    }

    @Override
    public Boolean deleteUserDefaultLoc(String uuid, Integer id) {
        LogBasicUtil.info(getClass(),"delete user default goods receive loc, params= {} {}", uuid, id);
        // The lookup is scoped by both uuid and id, so an id that belongs to another uuid's row
        // makes the method return false without deleting anything.
        UserGoodsReceiveLoc existing = userGoodsReceiveLocMapper.selectListByUuidAndId(uuid, id);
        if (null == existing) {
            LogBasicUtil.info(getClass(),"delete user default goods receive loc, no loc found for params= {} {}", uuid, id);
            return false;
        }
        // The delete itself is keyed by id alone and relies on the ownership check above; the id
        // is wrapped in a one-element array.
        Boolean result = batchDelete(new Integer[]{id});
        LogBasicUtil.info(getClass(),"delete user default goods receive loc end, params= {} {}, result={}", uuid, id, result);
        return result;
    }
}
