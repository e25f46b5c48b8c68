/*
 * Reads info entries for paging, for full listing and for counting by category. The count is not
 * logged, and it is what the category service checks before deleting a category. Paging relies on
 * PageHelper applying the page to the single mapper query that follows startPage.
 */
package com.telvinix.servicehi.service.impl;

import com.telvinix.common.service.impl.BasicServiceImpl;
import com.telvinix.servicehi.db.mapper.YspInfoBasicMapper;
import com.telvinix.servicehi.db.model.YspInfoBasic;
import com.telvinix.servicehi.service.IYspInfoBasicService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.jjkj.common.util.LogBasicUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("yspInfoBasicService")
public class YspInfoBasicServiceImpl extends BasicServiceImpl<YspInfoBasic> implements IYspInfoBasicService {

	@Autowired
	private YspInfoBasicMapper yspInfoBasicMapper;

	@Override
	public PageInfo<YspInfoBasic> pageBy(int pageNum, int pageSize) {
        LogBasicUtil.beginLog(this, "yspInfoBasic.pageBy", new String[]{String.valueOf(pageNum), String.valueOf(pageSize)});
        // Must stay directly before yspInfoBasicMapper.pageBy(), because any other query in
        // between would take the page setting instead.
        PageHelper.startPage(pageNum, pageSize);
        List<YspInfoBasic> yspInfoBasics = yspInfoBasicMapper.pageBy();
        PageInfo<YspInfoBasic> pageInfo = new PageInfo<YspInfoBasic>(yspInfoBasics);
        // The logged size counts only the entries on this page.
        LogBasicUtil.endLog(this, "yspInfoBasic.pageBy", new String[]{String.valueOf(pageInfo.getSize())});
        return pageInfo;
    }

	@Override
	public int countByCatagoryId(Integer catagoryId) {
		// Returns the mapper count as is; a result of 0 lets the category with this id be deleted.
		return yspInfoBasicMapper.countByCatagoryId(catagoryId);
	}

    @Override
    public List<YspInfoBasic> listAll() {
        LogBasicUtil.beginLog(this, "yspInfoBasic.list");
        List<YspInfoBasic> yspInfoBasics = yspInfoBasicMapper.list();
        LogBasicUtil.endLog(this, "yspInfoBasic.list", new String[]{String.valueOf(yspInfoBasics.size())});
        return yspInfoBasics;
    }
}
