/*
 * Builds the treadmill scene list in memory from four hard-coded entries, each with a drawable, a
 * display name, a duration label and a video address. Nothing is fetched or cached, so every call
 * creates a new list of new objects that callers may change freely.
 */
package cn.elretix.smartgym.ui.fitnesstrainer.data;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.data.BaseGetter;

import java.util.ArrayList;
import java.util.List;

public class RunningMachineItemDataGetter extends BaseGetter<List<RunningMachineItemData>> {
    @Override
    public List<RunningMachineItemData> getData() {
        List<RunningMachineItemData> itemDatas = new ArrayList<>();
        // All four entries carry the same duration label and differ only in image, name and video
        // address.
        RunningMachineItemData wolongVideo = new RunningMachineItemData();
        wolongVideo.imgResId = R.drawable.wolong;
        wolongVideo.itemName = "卧龙彩叶";
        wolongVideo.itemTime = "约60分钟";
        wolongVideo.videoUrl = "http://media.example/capacity/public/video/Treadmill_scenery0.mp4";
        RunningMachineItemData nuoergaiVideo = new RunningMachineItemData();
        nuoergaiVideo.imgResId = R.drawable.nuoergai;
        nuoergaiVideo.itemName = "诺尔盖";
        nuoergaiVideo.itemTime = "约60分钟";
        nuoergaiVideo.videoUrl = "http://media.example/capacity/public/video/Treadmill_scenery1.mp4";
        RunningMachineItemData haizisanVideo = new RunningMachineItemData();
        haizisanVideo.imgResId = R.drawable.haizi;
        haizisanVideo.itemName = "海子山";
        haizisanVideo.itemTime = "约60分钟";
        haizisanVideo.videoUrl = "http://media.example/capacity/public/video/Treadmill_scenery2.mp4";
        RunningMachineItemData yalaxueshanVideo = new RunningMachineItemData();
        yalaxueshanVideo.imgResId = R.drawable.yala;
        yalaxueshanVideo.itemName = "雅拉雪山";
        yalaxueshanVideo.itemTime = "约60分钟";
        yalaxueshanVideo.videoUrl = "http://media.example/capacity/public/video/Treadmill_scenery3.mp4";

        // The order of these adds is the order of the rows on screen, because the presenter passes
        // this list to the adapter unchanged.
        itemDatas.add(wolongVideo);
        itemDatas.add(nuoergaiVideo);
        itemDatas.add(haizisanVideo);
        itemDatas.add(yalaxueshanVideo);
        return itemDatas;
    }
}
