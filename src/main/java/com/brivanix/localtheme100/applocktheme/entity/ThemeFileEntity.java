/*
 * Holds a theme file's name and its folder path as final fields, and packs both into a Parcel so
 * lists of them can travel in an Intent extra.
 */
package com.brivanix.localtheme100.applocktheme.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeFileEntity implements Parcelable {
	public final String fileName;
	public final String path;

	public ThemeFileEntity(String fileName, String path) {
		this.fileName = fileName;
		this.path = path;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(fileName);
		dest.writeString(path);
	}

	public static final Creator<ThemeFileEntity> CREATOR = new Creator<ThemeFileEntity>() {
		@Override
		public ThemeFileEntity createFromParcel(Parcel in) {
			// Java evaluates arguments left to right, so the first read gives fileName and the
			// second gives path, matching the write order in writeToParcel.
			return new ThemeFileEntity(in.readString(), in.readString());
		}

		@Override
		public ThemeFileEntity[] newArray(int size) {
			return new ThemeFileEntity[size];
		}
	};
}
