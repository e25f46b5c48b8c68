/*
 * Reads certification attachment rows and turns them into responses whose url is the configured
 * file_brower_prefix followed by the stored path. The plain listings return mapper rows as they
 * come. pageBy1 and listUserCertificationAttachmentSerResp both convert rows through
 * buildUserCertificationAttachmentSerResp.
 */
package com.telvinix.servicehi.service.impl;

import com.telvinix.common.service.impl.BasicServiceImpl;
import com.telvinix.servicehi.db.mapper.UserCertificationAttachmentMapper;
import com.telvinix.servicehi.db.model.UserCertificationAttachment;
import com.telvinix.servicehi.dto.service.resp.UserCertificationAttachmentSerResp;
import com.telvinix.servicehi.service.IUserCertificationAttachmentService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.jjkj.common.util.LogBasicUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

// 描述: 商户认证附件服务接口

@Service("userCertificationAttachmentService")
public class UserCertificationAttachmentServiceImpl extends BasicServiceImpl<UserCertificationAttachment> implements IUserCertificationAttachmentService {

    
    @Autowired
    private UserCertificationAttachmentMapper userCertificationAttachmentMapper;

    /**
     * Read from the file_brower_prefix property and put in front of each stored attachment path,
     * with no separator added.
     */
    @Value("${file_brower_prefix}")
    private String fileBrowerPrefix;

    @Override
    public List<UserCertificationAttachment> listAll() {
        LogBasicUtil.info(this, "listAll:","查询商户认证附件的所有记录");
        return this.userCertificationAttachmentMapper.selectAll();
    }

    @Override
    public PageInfo<UserCertificationAttachment> pageBy(int pageNum, int pageSize) {
        LogBasicUtil.info(this, "pageBy:", "pageNum:", pageNum, "pageSize:", pageSize);
        PageHelper.startPage(pageNum, pageSize);
        List<UserCertificationAttachment> list = this.userCertificationAttachmentMapper.selectAll();
        PageInfo<UserCertificationAttachment> page = new PageInfo<UserCertificationAttachment>(list);
        return page;
    }

	@Override
	public PageInfo<UserCertificationAttachmentSerResp> pageBy1(int pageNum, int pageSize) {
		LogBasicUtil.info(this, "pageBy1:", "pageNum:", pageNum, "pageSize:", pageSize);
        // startPage applies only to the next selectAll on this thread; the converted page keeps
        // the paged query's figures.
        PageHelper.startPage(pageNum, pageSize);
        List<UserCertificationAttachment> list = this.userCertificationAttachmentMapper.selectAll();
        // An empty result gives a fresh empty page, not the query's page figures.
        if(CollectionUtils.isEmpty(list)) {
        	LogBasicUtil.error(this, "pageBy1:", "pageNum:", pageNum, "pageSize:", pageSize, "商户认证附件的所有记录为空!!!");
        	return new PageInfo<UserCertificationAttachmentSerResp>(new ArrayList<UserCertificationAttachmentSerResp>());
        }
        // The converted list is a plain ArrayList, so its PageInfo gets the total, the page count
        // and the other figures copied from a PageInfo over the paged query result, leaving out
        // list.
        List<UserCertificationAttachmentSerResp> list1 = this.buildUserCertificationAttachmentSerResp(list);
        PageInfo<UserCertificationAttachmentSerResp> page = new PageInfo<UserCertificationAttachmentSerResp>(list1);
        BeanUtils.copyProperties(new PageInfo<UserCertificationAttachment>(list), page, "list");
        return page;
        
	}

	@Override
	public List<UserCertificationAttachment> listAll(String ids) {
		LogBasicUtil.info(this, "listAll:", "查询根据uuid["+ids+"]查询商户认证附件");
        return this.userCertificationAttachmentMapper.selectAttachByUserUuid(ids);
	}

	@Override
	public List<UserCertificationAttachmentSerResp> listUserCertificationAttachmentSerResp(String ids) {
		LogBasicUtil.info(this, "listUserCertificationAttachmentSerResp:","查询根据uuid["+ids+"]查询商户认证附件");
		// An empty ids string returns null, not an empty list, whereas an empty query result later
		// yields an empty list.
		if(StringUtils.isEmpty(ids)) {
			LogBasicUtil.error(this, "listUserCertificationAttachmentSerResp:","根据uuid["+ids+"]查询商户认证附件,参数非法!!!");
			return null;
		}
		
		List<UserCertificationAttachment> listAll = this.listAll(ids);
		
		return buildUserCertificationAttachmentSerResp(listAll);
	}

	//构建请求资源
	private List<UserCertificationAttachmentSerResp> buildUserCertificationAttachmentSerResp(List<UserCertificationAttachment> listAll) {
		LogBasicUtil.info(this, "buildUserCertificationAttachmentSerResp:", "构建请求资源...");
        List<UserCertificationAttachmentSerResp> list = new ArrayList<UserCertificationAttachmentSerResp>();
        if(CollectionUtils.isEmpty(listAll)) {
        	LogBasicUtil.error(this, "buildUserCertificationAttachmentSerResp:", "查询商户认证附件的所有记录为空!!!");
        	return list;
        }
		UserCertificationAttachmentSerResp resp = null;
		for(UserCertificationAttachment modle:listAll) {
			resp = new UserCertificationAttachmentSerResp();
			resp.setId(modle.getId());
			resp.setCertificationAttachUrl(this.fileBrowerPrefix+modle.getCertificationAttachUrl());
			resp.setCertificationAttachType(modle.getCertificationAttachType());
			resp.setCertificationAttachFileType(modle.getCertificationAttachFileType());
			list.add(resp);
		}
		return list;
	}

	@Override
	public List<UserCertificationAttachment> listRecordDescInCount(Integer count) {
		LogBasicUtil.info(this, "listRecordDescInCount:", "查询商户附件表中最后"+count+"条记录");
        return this.userCertificationAttachmentMapper.listRecordDescInCount(count);
	}

}
