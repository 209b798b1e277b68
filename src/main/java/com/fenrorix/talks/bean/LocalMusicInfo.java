/*
 * Music entry stored through LitePalSupport; its public fields default to null or false until
 * assigned.
 */
package com.fenrorix.talks.bean;

import org.litepal.crud.LitePalSupport;

public class LocalMusicInfo extends LitePalSupport {

  public String name;
  public String size;
  public String songUrl;
  public String adminUser;
  public boolean isNet;//是否为网络音乐
  public boolean isStart;//是否可以播放
  public boolean isSelect;//是否被选中
}
