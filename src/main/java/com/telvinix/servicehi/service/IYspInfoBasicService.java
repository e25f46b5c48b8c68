/*
 * Declares paging, listing and counting by category id of YspInfoBasic entries, each holding just
 * an id and a category id.
 */
package com.telvinix.servicehi.service;

import com.telvinix.servicehi.db.model.YspInfoBasic;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IYspInfoBasicService {

    PageInfo<YspInfoBasic> pageBy(int pageNum, int pageSize);

    int countByCatagoryId(Integer catagoryId);

    List<YspInfoBasic> listAll();
}
