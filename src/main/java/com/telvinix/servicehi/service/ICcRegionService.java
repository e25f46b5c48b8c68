/*
 * Declares region reads: all, paged, the first level, the level below one id, and one id's full
 * chain as a list or as a single string.
 */
package com.telvinix.servicehi.service;

import com.telvinix.servicehi.db.model.CcRegion;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ICcRegionService {

    List<CcRegion> listAll();

    PageInfo<CcRegion> pageBy(int pageNum, int pageSize);

    List<CcRegion> selectAll1Level();

    List<CcRegion> selectNextLevel(Integer id);

    List<CcRegion> selectFullRegionById(Integer id);

    String selectStrFullRegionById(Integer id);
}
