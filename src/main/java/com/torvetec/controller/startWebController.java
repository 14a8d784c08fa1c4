/*
 * Handles the node pages after submission: state counts stored entries and peers for the health
 * view, dataSync redirects to a URL built from a named node's port, and json turns all stored
 * nodes into a JSON object and hands it to Manager. The success or loading view is chosen from
 * Manager.isOver(). Nodes come from nodeService and are filled by nodeController.sendNode.
 */
package com.torvetec.controller;

import com.alibaba.fastjson.JSONArray;
import com.torvetec.Entity.node;
import com.torvetec.service.node.nodeService;

import java.util.List;

import org.app.network.Manager;
import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
@RequestMapping("")
public class startWebController {

    @Autowired
    private nodeService nodeService;

    /**
     * Host placed in the redirect URL built by dataSync, read from the dataSync.host property.
     */
    @Value("${dataSync.host}")
    private String host;

    @RequestMapping(value = "/startWeb",method = RequestMethod.GET)
    public String startWeb(){
        return "start_loding";
    }

    @RequestMapping(value = "/startWebFinish",method = RequestMethod.GET)
    public String startWebFinish(){
        return "start_success";
    }

    @RequestMapping(value = "/state",method = RequestMethod.GET)
    public String state(Model model){
        // Nodes whose type is neither 1 nor 2 are counted in neither total.
        int entry = 0;
        int peer = 0;
        List<node> nodes = nodeService.selectAll();
        for (node node1 : nodes) {
            if (node1.getType() == 1){
                entry++;
            }
            if(node1.getType() ==2){
                peer++;
            }
        }
        model.addAttribute("entry",entry);
        model.addAttribute("peer",peer);
        return "health";
    }

    @RequestMapping(value = "/dataSync",method = RequestMethod.GET)
    public String dataSync(@RequestParam("name")String name){



        node node1 = nodeService.seleceByName(name);
        // An unknown name sends the user back to the state page.
        if (node1 == null){
            return "redirect:/state";
        }

        String port = node1.getPort();


        String url = "http://"+host+":1"+port+"/_utils";
        return "redirect:"+url;
    }

    @RequestMapping(value = "/json",method = RequestMethod.POST)
    public String json(Model model){

        List<node> nodes = nodeService.selectAll();

        // Builds {"entry":[{port,ip}...],"peer":[...]}, keeping database order within each array;
        // the org.json object holds fastjson arrays.
        JSONObject jsonObject = new JSONObject();
        JSONArray entryArray = new JSONArray();
        JSONArray peerArray = new JSONArray();
        for (node node1 : nodes) {
            if (node1.getType() == 1){
                JSONObject entryObject = new JSONObject();
                entryObject.put("port",node1.getPort());
                entryObject.put("ip",node1.getIp());
                entryArray.add(entryObject);
            }
            if(node1.getType() ==2){
                JSONObject peerObject = new JSONObject();
                peerObject.put("port",node1.getPort());
                peerObject.put("ip",node1.getIp());
                peerArray.add(peerObject);
            }
        }
        jsonObject.put("entry",entryArray);
        jsonObject.put("peer",peerArray);
        System.out.println(jsonObject);
        Manager manager = new Manager(jsonObject);
        if (manager.isOver()){
            return "start_success";
        }else{
            model.addAttribute("message","开启失败");
            // Returns the loading view name; the message attribute carries the failure text to
            // that page.
            return startWeb();
        }


    }

}
