/*
 * Serves category records: paged and full listings from the mapper, renaming through the inherited
 * select and update, and deleting a category only when the info-entry service counts no entries
 * still using it. Each method brackets its work with begin and end log calls that carry its inputs
 * and its outcome.
 */
package com.telvinix.servicehi.service.impl;

import com.telvinix.common.service.impl.BasicServiceImpl;
import com.telvinix.servicehi.db.mapper.YspCategoryMapper;
import com.telvinix.servicehi.db.model.YspCategory;
import com.telvinix.servicehi.service.IYspCategoryService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.jjkj.common.util.LogBasicUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("yspCategoryService")
public class YspCategoryServiceImpl extends BasicServiceImpl<YspCategory> implements IYspCategoryService {

	@Autowired
	private YspCategoryMapper yspCategoryMapper;
	/**
	 * Supplies the reference count that deleteById checks before removing a category.
	 */
	@Autowired
	private YspInfoBasicServiceImpl yspInfoBasicServiceImpl;

	@Override
	public PageInfo<YspCategory> pageBy(int pageNum, int pageSize) {
	    LogBasicUtil.beginLog(this, "yspCategory.pageBy", new String[]{String.valueOf(pageNum), String.valueOf(pageSize)});
        // PageHelper binds the page to the next query on this thread, so this must stay directly
        // before listAll; with pageNum 2 and pageSize 10 the list holds rows 11 to 20.
        PageHelper.startPage(pageNum, pageSize);
        List<YspCategory> categories = yspCategoryMapper.listAll();
        PageInfo<YspCategory> pageInfo = new PageInfo<>(categories);
		// getSize is the number of rows on this page, not the total.
		LogBasicUtil.endLog(this, "yspCategory.pageBy", new String[]{String.valueOf(pageInfo.getSize())});
	    return pageInfo;
	}

    @Override
    public List<YspCategory> listAll() {
        LogBasicUtil.beginLog(this, "yspCategory.listAll");
        List<YspCategory> yspCategories = yspCategoryMapper.listAll();
        LogBasicUtil.endLog(this, "yspCategory.listAll", new String[]{String.valueOf(yspCategories.size())});
        return yspCategories;
    }

	@Override
	public int updateNameById(Integer id, String name) {
		LogBasicUtil.beginLog(this, "yspCategory.updateNameById", new String[]{String.valueOf(id), name});
		// Stays 0 when no category has this id, so no update is attempted.
		int rows = 0;
		YspCategory yspCategory = select(id);
		if (null != yspCategory) {
			yspCategory.setC_name(name);
			rows = update(yspCategory);
		}
		LogBasicUtil.endLog(this, "yspCategory.updateNameById", new String[]{String.valueOf(id), name, String.valueOf(rows)});
		return rows;
	}

	@Override
	public int deleteById(Integer id) {
		LogBasicUtil.beginLog(this, "yspCategory.deleteById", new String[]{String.valueOf(id)});
		// Stays 0 when entries still use the category, so a refused delete returns the same as
		// deleting nothing.
		int rows = 0;
		// only delete a category that no info entry still refers to
		int count = yspInfoBasicServiceImpl.countByCatagoryId(id);
		if (count == 0) {
			rows = delete(id);
		}
		LogBasicUtil.endLog(this, "yspCategory.deleteById", new String[]{String.valueOf(id), String.valueOf(rows)});
		return rows;
	}
}
