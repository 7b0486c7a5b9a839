/*
 * Holds one mutable static int that the whole app shares.
 */
package com.example.football_project;

public class Define {
	/**
	 * Starts at 0 and keeps its value for the life of the process.
	 */
	public static int fling_now_photo = 0; // 滑动的时候要显示的照片
}
