/*
 * Reads the region table: full and paged listings, top-level rows, the children of a row, and a
 * row's chain of ancestors as a list or as one joined string. selectStrFullRegionById builds on
 * selectFullRegionById, which climbs parent links one row at a time with the inherited select.
 */
package com.telvinix.servicehi.service.impl;

import com.telvinix.common.service.impl.BasicServiceImpl;
import com.telvinix.servicehi.db.mapper.CcRegionMapper;
import com.telvinix.servicehi.db.model.CcRegion;
import com.telvinix.servicehi.service.ICcRegionService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.jjkj.common.util.LogBasicUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

// 描述: 省市区服务接口

@Service("ccRegionService")
public class CcRegionServiceImpl extends BasicServiceImpl<CcRegion> implements ICcRegionService {

	@Autowired
	private CcRegionMapper ccRegionMapper;


    @Override
    public List<CcRegion> listAll() {
        LogBasicUtil.info(this, "listAll:","查询省市区的所有记录");
        return ccRegionMapper.selectAll();
    }

    @Override
    public PageInfo<CcRegion> pageBy(int pageNum, int pageSize) {
        LogBasicUtil.info(this, "pageBy:", "pageNum:", pageNum, "pageSize:", pageSize);
        // startPage applies only to the selectAll that follows it on this thread.
        PageHelper.startPage(pageNum, pageSize);
        List<CcRegion> list = ccRegionMapper.selectAll();
        PageInfo<CcRegion> page = new PageInfo<CcRegion>(list);
        return page;
    }

	@Override
	public List<CcRegion> selectAll1Level() {
		LogBasicUtil.info(this, "selectAll1Level:", "查询第一级记录");
        List<CcRegion> listRes = ccRegionMapper.selectAll1Level();
        LogBasicUtil.info(this, "selectAll1Level:", "listRes=" + listRes);
        return listRes;
	}

	@Override
	public List<CcRegion> selectNextLevel(Integer id) {
		LogBasicUtil.info(this, "selectNextLevel:", "id:", id);
		// Unlike selectFullRegionById, an invalid id here gives null rather than an empty list, so
		// callers must check for null.
		if(id == null || id <= 0) {
            LogBasicUtil.error(this, "selectNextLevel:", "非法的参数:id:",id);
            return null;
        }
        List<CcRegion> listRes = ccRegionMapper.selectNextLevel(id);
		LogBasicUtil.info(this, "selectNextLevel:", "id:", id, " 下一级记录数目:", listRes == null ? 0 : listRes.size());
		return listRes;
	}

	@Override
	public List<CcRegion> selectFullRegionById(Integer id) {
        LogBasicUtil.info(this, "selectFullRegionById:", "id:", id);
		List<CcRegion> listRes = new ArrayList<>();

		if(id == null || id <= 0) {
			LogBasicUtil.error(this, "selectFullRegionById:", "id:", id," is invalid!");
			return listRes;
		}

		CcRegion region = this.select(id);
        //先查最后一级
        while (region != null){
            listRes.add(0, region);
            region = this.select(region.getParentId());
        }

		return listRes;
	}

	@Override
	public String selectStrFullRegionById(Integer id) {
		String strRegion = "";
		List<CcRegion> listRes = this.selectFullRegionById(id);
		// Names are joined with no separator, so rows named A, B and C give ABC. An invalid id or
		// no rows gives the empty string.
		if(listRes!=null && listRes.size()>0) {
			for(CcRegion region:listRes) {
				strRegion += region.getName();
			}
		}else {
			LogBasicUtil.error(this, "selectStrFullRegionById:", "the id do not has region record!","id:",id);
		}
		LogBasicUtil.info(this, "selectStrFullRegionById:", "strRegion:",strRegion);
		return strRegion;
	}

}
