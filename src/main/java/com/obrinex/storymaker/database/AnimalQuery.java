/*
 * Room data-access interface for the Animal table. Whole-table reads and single inserts return
 * RxJava types that run once subscribed. Delete, bulk insert and count are plain calls that return
 * their result directly.
 */
package com.obrinex.storymaker.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface AnimalQuery {
    @Query("SELECT * FROM Animal")
    Single<List<Animal>> getAllAnimal();

    @Insert
    Single<Long> insertAnimal(Animal animal);

    @Delete
    int deleteAnimal(Animal animal);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateAnimal(Animal animal);

    /**
     * The argument goes straight into LIKE against category, so the caller must add any %
     * wildcards. The Observable emits again whenever the Animal table changes, with results sorted
     * by name descending.
     */
    @Query("SELECT * FROM Animal WHERE category LIKE :name  ORDER BY name DESC")
    Observable<List<Animal>> findAnimal(String name);

    @Insert
    void insertAnimals(List<Animal> animals);

    @Query("SELECT Count(*) FROM Animal")
    long getCount();
}
