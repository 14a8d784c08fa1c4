/*
 * Implements nodeService by passing each call straight to the nodeDao mapper, adding no checks,
 * caching or transaction handling of its own, so results and failures are exactly those of the
 * mapper.
 */
package com.torvetec.service.node.impl;

import com.torvetec.Entity.node;
import com.torvetec.dao.nodeDao;
import com.torvetec.service.node.nodeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class nodeServiceImpl implements nodeService {

    @Autowired
    private nodeDao nodeDao;

    @Override
    public List<node> selectAll() {
        return nodeDao.selectAll();
    }

    @Override
    public void addNode(node node) {
        nodeDao.addNode(node);
    }

    @Override
    public void delete() {
        nodeDao.delete();
    }

    @Override
    public node seleceByName(String name) {
        return nodeDao.seleceByName(name);
    }


}
