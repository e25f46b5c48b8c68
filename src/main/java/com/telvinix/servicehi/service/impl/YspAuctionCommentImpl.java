/*
 * Reads auction comments, either all of them or only those for the request's piciNo, as plain
 * lists or as PageHelper pages. The listAll1 and pageBy2 variants convert each YspAuctionComment
 * into a YspAuctionCommentSerResp through buildYspAuctionCommentSerResp, which is a plain property
 * copy. No method here writes comments.
 */
package com.telvinix.servicehi.service.impl;

import com.alibaba.fastjson.JSON;
import com.telvinix.common.service.impl.BasicServiceImpl;
import com.telvinix.servicehi.db.mapper.YspAuctionCommentMapper;
import com.telvinix.servicehi.db.model.YspAuctionComment;
import com.telvinix.servicehi.dto.service.req.YspActionCommentQuerySerReq;
import com.telvinix.servicehi.dto.service.resp.YspAuctionCommentSerResp;
import com.telvinix.servicehi.service.IYspAuctionCommentService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.jjkj.common.util.LogBasicUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("yspAuctionCommentService")
public class YspAuctionCommentImpl extends BasicServiceImpl<YspAuctionComment> implements IYspAuctionCommentService {
    @Autowired
    private YspAuctionCommentMapper yspAuctionCommentMapper;

    @Value("${file_brower_prefix}")
    private String fileBrowerPrefix;

    @Override
    public PageInfo<YspAuctionComment> pageBy(int pageNum, int pageSize) {
        LogBasicUtil.info(getClass(),"page query auction comment ,pageNumber={},pageSize={} start quering...",pageNum,pageSize);
        // startPage paginates only the next query, which is mapper.listAll.
        PageHelper.startPage(pageNum, pageSize);
        List<YspAuctionComment> list = yspAuctionCommentMapper.listAll();
        PageInfo<YspAuctionComment> pageInfo = new PageInfo<>(list);
        LogBasicUtil.info(getClass(),"page query auction comment end, total={}", pageInfo.getTotal());
        return pageInfo;
    }

    @Override
    public List<YspAuctionComment> listAll() {
        LogBasicUtil.info(getClass(),"list all yspAuction comment");
        List<YspAuctionComment> list = yspAuctionCommentMapper.listAll();
        LogBasicUtil.info(getClass(),"list all yspAuction comment end, size={}", null == list ? 0 : list.size());
        return list;
    }

    @Override
    public PageInfo<YspAuctionComment> pageBy(YspActionCommentQuerySerReq req, int pageNum, int pageSize) {
        LogBasicUtil.info(getClass(),"page query YspAuctionComment ,req={},pageNumber={},pageSize={} start quering...",JSON.toJSONString(req), pageNum, pageSize);
        PageHelper.startPage(pageNum, pageSize);
        // req is dereferenced directly, so it must be non-null here, whereas listAll(req) accepts
        // null.
        List<YspAuctionComment> list = yspAuctionCommentMapper.listByPiciNo(req.getPiciNo());
        PageInfo<YspAuctionComment> pageInfo = new PageInfo<>(list);
        LogBasicUtil.info(getClass(),"page query YspAuctionComment end, total={}", pageInfo.getTotal());
        return pageInfo;
    }

    @Override
    public List<YspAuctionComment> listAll(YspActionCommentQuerySerReq req) {
        LogBasicUtil.info(getClass(),"list all yspAuction comment req:{} ", JSON.toJSONString(req));
        // A null req passes a null piciNo to the mapper; what that returns depends on the mapper's
        // query.
        List<YspAuctionComment> list = yspAuctionCommentMapper.listByPiciNo(null == req ? null : req.getPiciNo());
        LogBasicUtil.info(getClass(),"list all yspAuction comment end, size={}", null == list ? 0 : list.size());
        return list;
    }

    @Override
    public List<YspAuctionCommentSerResp> listAll1(YspActionCommentQuerySerReq req) {
        LogBasicUtil.info(getClass(),"list all yspAuction comment req:{}", JSON.toJSONString(req));
        // Goes through listAll(req), so a null req is accepted here too.
        List<YspAuctionComment> list = listAll(req);
        List<YspAuctionCommentSerResp> yspAuctionCommentSerResps = new ArrayList<>();
        // A null or empty list gives an empty result, never null.
        if (null != list && list.size() > 0){
            for (YspAuctionComment yspAuctionComment : list) {
                YspAuctionCommentSerResp yspAuctionCommentSerResp = buildYspAuctionCommentSerResp(yspAuctionComment);
                yspAuctionCommentSerResps.add(yspAuctionCommentSerResp);
            }
        }
        LogBasicUtil.info(getClass(),"list all yspAuction comment resp end, size={}", yspAuctionCommentSerResps.size());
        return yspAuctionCommentSerResps;
    }

    /**
     * Copies same-named readable properties of the comment onto the response; properties that
     * exist only on the response keep their default values.
     */
    private YspAuctionCommentSerResp buildYspAuctionCommentSerResp (YspAuctionComment yspAuctionComment) {
        YspAuctionCommentSerResp yspAuctionCommentSerResp = new YspAuctionCommentSerResp();
        // copy the comment's fields onto the response
        BeanUtils.copyProperties(yspAuctionComment, yspAuctionCommentSerResp);
        return yspAuctionCommentSerResp;
    }

    @Override
    public PageInfo<YspAuctionCommentSerResp> pageBy2(YspActionCommentQuerySerReq req, int pageNum, int pageSize) {
        LogBasicUtil.info(getClass(),"page query YspAuctionComment-2 req:{}, pageNumber={} pageSize={} start quering...",JSON.toJSONString(req), pageNum, pageSize);
        // startPage must directly precede listByPiciNo; the conversion loop after it runs no SQL.
        PageHelper.startPage(pageNum, pageSize);
        List<YspAuctionComment> list = yspAuctionCommentMapper.listByPiciNo(req.getPiciNo());
        List<YspAuctionCommentSerResp> yspAuctionCommentSerResps = new ArrayList<>();
        for (YspAuctionComment yspAuctionComment : list) {
            YspAuctionCommentSerResp yspAuctionCommentSerResp = buildYspAuctionCommentSerResp(yspAuctionComment);
            yspAuctionCommentSerResps.add(yspAuctionCommentSerResp);
        }
        // Built from a plain list, so total and pages would count only the converted items until
        // the copy below.
        PageInfo<YspAuctionCommentSerResp> pageInfo = new PageInfo<>(yspAuctionCommentSerResps);
        // Restores the paging fields from a PageInfo over the paginated list, skipping "list" so
        // the converted responses remain.
        BeanUtils.copyProperties(new PageInfo<>(list), pageInfo, "list");
        LogBasicUtil.info(getClass(),"page query YspAuctionComment-2 end, size={}", yspAuctionCommentSerResps.size());
        return pageInfo;
    }
}
