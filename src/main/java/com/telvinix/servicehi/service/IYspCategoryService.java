/*
 * Declares category paging and listing, renaming by id and deleting by id, with the two changes
 * answering an int.
 */
package com.telvinix.servicehi.service;

import com.telvinix.servicehi.db.model.YspCategory;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IYspCategoryService {

    PageInfo<YspCategory> pageBy(int pageNum, int pageSize);

    List<YspCategory> listAll();

    int updateNameById(Integer id, String name);

    int deleteById(Integer id);
}
