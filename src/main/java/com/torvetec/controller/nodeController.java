/*
 * Replaces the stored node list from a form post: sendNode wipes the table, then inserts Entry and
 * Peer rows read from numbered request parameters, and picks the next view. The stored rows are
 * later read by startWebController for counts, redirects and startup.
 */
package com.torvetec.controller;

import com.torvetec.Entity.node;
import com.torvetec.service.node.nodeService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping("/test")
public class nodeController {

    @Autowired
    private nodeService nodeService;

    @PostMapping("/sendNode")
    public String sendNode(HttpServletRequest request){

        //先清空数据库中已有的节点数据
        nodeService.delete();

        node node1 = new node();
        // Reads Entry1 to Entry5 and stops at the first index where both ip and port are absent,
        // so a gap hides later entries: with only Entry1 and Entry3 given, only Entry1 is stored.
        for (int i = 1; i <6 ; i++) {
            if (request.getParameter("Entry_ip"+i)!=null || request.getParameter("Entry_port"+i)!=null){
                node1.setName("Entry"+i);
                node1.setType(1);
                node1.setIp(request.getParameter("Entry_ip"+i));
                node1.setPort(request.getParameter("Entry_port"+i));
                nodeService.addNode(node1);
            }else{
                break;
            }
        }

        // Peers follow the same rule for indices 1 to 10 and are stored with type 2, against type
        // 1 for entries.
        for (int j = 1; j <11 ; j++) {
            if (request.getParameter("Peer_ip"+j)!=null || request.getParameter("Peer_port"+j)!=null){
                node1.setIp(request.getParameter("Peer_ip"+j));
                node1.setPort(request.getParameter("Peer_port"+j));
                node1.setName("Peer"+j);
                node1.setType(2);
                nodeService.addNode(node1);
            }else{
                break;
            }
        }

        //没有提交任何Entry和Peer参数时返回参数页
        if (request.getParameter("Entry_ip1")==null && request.getParameter("Entry_port1")==null &&
                request.getParameter("Peer_ip1")==null && request.getParameter("Peer_port1")==null){
            // Only index 1 decides the view; the table has already been cleared even on this path.
            return "parameter";
        }else{
            return "start_loding";
        }

    }

    @RequestMapping(value = "/parameter",method = RequestMethod.GET)
    public String parameter(){
        return "parameter";
    }
}
